/*
 * Tests armour and weapon enchantments in a TestGame world. Each test equips the mob built at
 * (2.5, 0.5), or arms a player, with a stack that game.enchant has enchanted, then acts and
 * asserts on the readings that follow. JUnit makes a new instance for each test, so every test
 * gets its own TestGame and mob.
 */
package com.braledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class ArmorEnchantmentsTest {
    private final TestGame game = new TestGame();
    private final class_1308 mob = game.mob(2.5, 0.5);

    @Test
    void pureHeartOnTheChestKeepsEffectsOff() {
        mob.method_5673(class_1304.field_6174, game.enchant(new class_1799(class_1802.field_8577), ModEnchantments.PURE_HEART, 1));
        mob.method_6092(new class_1293(class_1294.field_5909, 100));
        assertFalse(mob.method_6059(class_1294.field_5909));
        // Runs the INSTANT_DAMAGE effect's instant action directly, with null sources and
        // amplifier 0. The reading stays at 20, so that path is blocked too.
        class_1294.INSTANT_DAMAGE.comp_349().method_5564(null, null, mob, 0, 1.0);
        assertEquals(20, mob.method_6032());
    }

    @Test
    void pureHeartElsewhereAndEffectsAlreadyPresent() {
        // The same enchantment in the field_6166 slot does not block the effect, so the guard
        // depends on the slot.
        mob.method_5673(class_1304.field_6166, game.enchant(new class_1799(class_1802.field_8370), ModEnchantments.PURE_HEART, 1));
        mob.method_6092(new class_1293(class_1294.field_5909, 100));
        assertTrue(mob.method_6059(class_1294.field_5909));

        mob.method_5673(class_1304.field_6174, game.enchant(new class_1799(class_1802.field_8577), ModEnchantments.PURE_HEART, 1));
        // One tick after the chest piece goes on is enough for method_6026 to be empty, so effects
        // that are already present get cleared during a tick.
        game.tick(1);
        assertTrue(mob.method_6026().isEmpty());
    }

    @Test
    void parasiteHealsTheMeleeAttackerOnly() {
        class_3222 player = game.player(0.5, 0.5, game.enchant(new class_1799(ModItems.IRON_CLUB), ModEnchantments.PARASITE, 2));
        player.setHealth(10);
        // A melee hit of 10 raises the player's reading from 10 to 13.5, a gain of 3.5 with
        // PARASITE at level 2.
        mob.method_5643(player.method_48923().method_48802(player), 10);
        assertEquals(13.5, player.method_6032(), 1.0E-4);

        class_1665 arrow = new class_1665(class_1299.ARROW, player, game.level, new class_1799(class_1802.field_8107), class_1799.field_8037);
        // The arrow is owned by the same player, yet the reading stays at 13.5, so ranged damage
        // gives no heal.
        mob.method_5643(arrow.method_48923().method_48811(arrow, player), 5);
        assertEquals(13.5, player.method_6032(), 1.0E-4);
    }

    @Test
    void curseOfDetonationExplodesOnceWhenTheWearerDies() {
        mob.method_5673(class_1304.field_6169, game.enchant(new class_1799(class_1802.field_8267), ModEnchantments.DETONATION_CURSE, 1));
        mob.method_5673(class_1304.field_6174, game.enchant(new class_1799(class_1802.field_8577), ModEnchantments.DETONATION_CURSE, 1));
        class_3222 player = game.player(0.5, 0.5, class_1799.field_8037);
        // 25 is more than the mob's 20, so this hit kills it.
        mob.method_5643(player.method_48923().method_48802(player), 25);

        assertTrue(mob.method_6118(class_1304.field_6169).method_7960() && mob.method_6118(class_1304.field_6174).method_7960());
        assertEquals(1, game.level.explosions.size());
        class_1927 explosion = game.level.explosions.getFirst();
        assertEquals(4.0f, explosion.power());
        assertEquals(mob, explosion.source());
        assertEquals(64.5, explosion.y());
        // Hitting the dead mob again must not set off a second explosion.
        mob.method_5643(player.method_48923().method_48802(player), 5);
        assertEquals(1, game.level.explosions.size());
    }
}
