/*
 * Tests boomerang throwing, flight, hitting, return and the tooltip. throwBoomerang models a draw
 * and release: use, hold for a number of ticks, then stop. Then each test ticks the world and
 * inspects the held stack, the live BoomerangEntity objects, the level's sounds and the mobs that
 * were hit.
 */
package com.braledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braledor.entity.BoomerangEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1308;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

import org.junit.jupiter.api.Test;

class BoomerangTest {
    private final TestGame game = new TestGame();

    /**
     * Puts a new player at (0.5, 0.5) holding the stack, sets the creative flag, holds use for
     * drawTicks ticks and then releases. It returns the player so callers can check the inventory.
     */
    private class_3222 throwBoomerang(class_1799 boomerang, boolean creative, int drawTicks) {
        class_3222 player = game.player(0.5, 0.5, boomerang);
        // The flag is set before useItem so that the throw already sees the mode.
        player.method_31549().field_7477 = creative;
        player.useItem(class_1268.MAIN_HAND);
        game.tick(drawTicks);
        player.stopUsingItem();
        return player;
    }

    private List<BoomerangEntity> boomerangs() { return game.all(BoomerangEntity.class); }

    @Test
    void drawnBoomerangHitsOnceAndReturnsWorn() {
        class_1308 mob = game.mob(6.5, 0.5);
        class_1799 held = new class_1799(ModItems.WOODEN_BOOMERANG);
        class_3222 player = throwBoomerang(held, false, 20);

        // A survival throw takes the item out of the hand, leaving the held stack empty.
        assertTrue(held.method_7960());
        assertEquals(1, boomerangs().size());
        assertTrue(game.level.sounds.stream().anyMatch(s -> s.sound() == ModSounds.BOOMERANG_THROW));
        game.tick(60);
        // 17 out of 20 means a single hit of 3, the whole damage the tooltip shows for this item.
        assertEquals(17, mob.method_6032());
        assertTrue(boomerangs().isEmpty());
        class_1799 back = player.method_31548().field_7547.getFirst();
        assertTrue(back.method_31574(ModItems.WOODEN_BOOMERANG));
        // The stack returns to the first inventory slot with 1 damage from the one hit.
        assertEquals(1, back.getDamage());
    }

    @Test
    void shortReleaseAndCreativeThrows() {
        class_1799 held = new class_1799(ModItems.WOODEN_BOOMERANG);
        throwBoomerang(held, false, 1);
        // A one-tick draw throws nothing and keeps the item in hand.
        assertEquals(1, held.getCount());
        assertTrue(boomerangs().isEmpty());

        class_1799 creative = new class_1799(ModItems.IRON_BOOMERANG);
        class_3222 player = throwBoomerang(creative, true, 20);
        assertEquals(1, boomerangs().size());
        // In creative mode the thrown stack takes no damage.
        assertEquals(0, creative.getDamage());
        game.tick(60);
        assertTrue(boomerangs().isEmpty());
        // After the return the player has exactly one IRON_BOOMERANG, not a copy added to the
        // stack the player kept.
        assertEquals(1, player.method_31548().count(ModItems.IRON_BOOMERANG));
    }

    @Test
    void aBoomerangThatNeverGetsBackDropsItsItem() {
        class_3222 player = throwBoomerang(new class_1799(ModItems.WOODEN_BOOMERANG), false, 20);
        // Moves the owner 1000 blocks away so that the boomerang cannot reach them.
        player.method_24203(1000, 64, 0);
        game.tick(210);
        assertTrue(boomerangs().isEmpty());
        // After 210 ticks the entity is gone and the item lies in the world as a dropped item.
        assertTrue(game.all(class_1542.class).getFirst().stack.method_31574(ModItems.WOODEN_BOOMERANG));
    }

    @Test
    void tooltipShowsWholeDamage() {
        assertEquals("3", tooltipArgument(ModItems.WOODEN_BOOMERANG));
        assertEquals("4", tooltipArgument(ModItems.GOLD_BOOMERANG));
    }

    /**
     * Builds the tooltip with null context arguments and returns the first argument of its first
     * line, the damage number.
     */
    private static Object tooltipArgument(class_1792 item) {
        List<class_2561> tooltip = new ArrayList<>();
        item.method_7851(new class_1799(item), null, tooltip, null);
        return ((class_5250) tooltip.getFirst()).args[0];
    }

    @Test
    void windBurstPushesMobsBesideTheOneHit() {
        class_1308 hit = game.mob(6.5, 0.5);
        // The second mob stands 2 blocks along +Z from the one in the flight path.
        class_1308 beside = game.mob(6.5, 2.5);
        class_1799 held = new class_1799(ModItems.WOODEN_BOOMERANG);
        game.enchant(held, ModEnchantments.WIND_BURST, 1);
        throwBoomerang(held, false, 20);
        game.tick(4);

        assertEquals(17, hit.method_6032());
        // Four ticks is enough for the hit to land and for the blast to move the nearby mob past z
        // 3.
        assertTrue(beside.method_23321() > 3, "pushed away along +Z, now at " + beside.method_19538());
    }
}
