/*
 * Tests the clubs' delayed slam, the SHOCKWAVE enchantment, and the squeaky hammer. A slam starts
 * with useItem and lands on the sixth tick. Each test counts ticks from that call and checks
 * damage, durability, the cooldown end time, sounds and the positions of the mobs.
 */
package com.braledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class ClubTest {
    private final TestGame game = new TestGame();

    @Test
    void slamLandsSixTicksAfterTheSlowSwing() {
        class_1308 near = game.mob(2.5, 0.5), far = game.mob(6.5, 0.5);
        class_1799 club = new class_1799(ModItems.IRON_CLUB);
        class_3222 player = game.player(0.5, 0.5, club);
        player.useItem(class_1268.MAIN_HAND);

        game.tick(5);
        assertEquals(12, player.method_6028());
        assertEquals(20, near.method_6032());
        game.tick(1);
        // On the sixth tick the mob 2 blocks away loses 6, but the mob at 6.5 is out of reach.
        assertEquals(14, near.method_6032());
        assertEquals(20, far.method_6032());
        assertEquals(1, club.getDamage());
        assertTrue(player.method_7357().isCoolingDown(ModItems.IRON_CLUB));
        // The cooldown ends 54 ticks after the current game time.
        assertEquals(game.level.method_8510() + 54, player.method_7357().ends.get(ModItems.IRON_CLUB));
        assertTrue(game.level.sounds.stream().anyMatch(s -> s.sound() == ModSounds.CLUB_HIT));
        game.tick(1);
        // The knockback shows up one tick after the hit.
        assertTrue(near.method_23317() > 2.5, "knocked away, now at " + near.method_19538());
        game.tick(10);
        assertEquals(6, player.method_6028());
    }

    @Test
    void shockwaveSwapAndDeath() {
        class_1308 mob = game.mob(5.0, 0.5);
        class_1799 club = new class_1799(ModItems.IRON_CLUB);
        game.enchant(club, ModEnchantments.SHOCKWAVE, 3);
        class_3222 player = game.player(0.5, 0.5, club);
        player.useItem(class_1268.MAIN_HAND);
        player.method_5673(net.minecraft.class_1304.field_6173, new class_1799(ModItems.ROPE_DART));
        game.tick(6);
        assertEquals(10, mob.method_6032());
        assertEquals(0, club.getDamage());

        class_1308 target = game.mob(-1.5, 0.5);
        class_3222 dying = game.player(0.5, 0.5, new class_1799(ModItems.WOODEN_CLUB));
        dying.useItem(class_1268.MAIN_HAND);
        // The player dies before the slam lands, and after six ticks the mob at -1.5 is unhurt.
        dying.setHealth(0);
        game.tick(6);
        assertEquals(20, target.method_6032());
    }

    @Test
    void squeakyHammerKnocksBackAndSqueaks() {
        class_1308 mob = game.mob(1.5, 0.5), struck = game.mob(1.5, 10.5);
        game.player(0.5, 0.5, new class_1799(ModItems.SQUEAKY_HAMMER)).attack(mob);
        game.player(0.5, 10.5, new class_1799(ModItems.IRON_CLUB)).attack(struck);
        // The squeak sound must play at the struck mob's block position.
        assertTrue(game.level.sounds.stream().anyMatch(s -> s.sound() == ModSounds.HAMMER_HIT && s.pos().equals(mob.method_24515())));
        game.tick(1);
        assertTrue(mob.method_23317() > 2.5, "pushed along the facing, now at " + mob.method_19538());
        // A mob struck by an ordinary iron club gets no such push.
        assertTrue(struck.method_23317() < 2.5, "not pushed, now at " + struck.method_19538());
    }
}
