/*
 * Tests crossbow enchantments by counting arrow entities in the world as ticks pass. shooter
 * builds a crossbow loaded with a given number of arrows, gives the player 64 spare arrows in slot
 * 1, and starts using it. That call is when the first shot fires.
 */
package com.braledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1665;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_9278;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class CrossbowTest {
    private final TestGame game = new TestGame();

    /**
     * enchantment may be null for a plain crossbow. charged is the number of arrows put into the
     * loaded component, and z places the player so that shooters in one test stay apart.
     */
    private class_3222 shooter(class_5321<class_1887> enchantment, int charged, double z) {
        class_1799 crossbow = new class_1799(class_1802.CROSSBOW);
        if (enchantment != null) game.enchant(crossbow, enchantment, 1);
        List<class_1799> arrows = new ArrayList<>();
        for (int i = 0; i < charged; i++) arrows.add(new class_1799(class_1802.field_8107));
        crossbow.method_57379(class_9334.field_49649, class_9278.method_57441(arrows));
        class_3222 player = game.player(0.5, z, crossbow);
        // Spare arrows are needed so that REPEATER can load again without any preloaded arrows.
        player.method_31548().field_7547.set(1, new class_1799(class_1802.field_8107, 64));
        player.useItem(class_1268.MAIN_HAND);
        return player;
    }

    private int arrows() { return game.all(class_1665.class).size(); }

    @Test
    void burstFireSpreadsTheLoadThreeTicksApart() {
        shooter(ModEnchantments.BURST_FIRE, 3, 0.5);
        // BURST_FIRE fires only one of the three loaded arrows when used. The rest follow three
        // ticks apart.
        assertEquals(1, arrows());
        game.tick(2);
        assertEquals(1, arrows());
        game.tick(1);
        assertEquals(2, arrows());
        game.tick(2);
        assertEquals(2, arrows());
        game.tick(1);
        assertEquals(3, arrows());
    }

    @Test
    void repeaterFiresWhenChargedAndLoadsAgain() {
        class_3222 player = shooter(ModEnchantments.REPEATER, 0, 0.5);
        List<Integer> shots = new ArrayList<>();
        for (int tick = 1; tick <= 60; tick++) {
            int before = arrows();
            game.tick(1);
            if (arrows() > before) shots.add(tick);
        }
        // With nothing loaded, the first shot comes on tick 26 of holding, after the first load.
        assertEquals(26, shots.getFirst());
        assertTrue(shots.size() >= 2, "fired at " + shots);
        // Shots must be at least two ticks apart, and the player stays in use while it repeats.
        for (int i = 1; i < shots.size(); i++) assertTrue(shots.get(i) - shots.get(i - 1) >= 2);
        assertTrue(player.isUsingItem());
    }

    @Test
    void withoutEnchantmentsAndAfterDeath() {
        shooter(null, 3, 0.5);
        // Without enchantments, all three loaded arrows leave at once.
        assertEquals(3, arrows());

        class_3222 holding = shooter(null, 0, 10.5);
        game.tick(30);
        holding.stopUsingItem();
        assertEquals(3, arrows());
        // Holding for 30 ticks with nothing loaded fires nothing on release, and method_7781
        // reports the crossbow loaded.
        assertTrue(class_1764.method_7781(holding.method_6047()));

        class_3222 dying = shooter(ModEnchantments.BURST_FIRE, 3, 20.5);
        dying.setHealth(0);
        game.tick(6);
        // Only the first burst arrow flies, giving 3 + 1 = 4, because the wielder dies before the
        // others are due.
        assertEquals(4, arrows());
    }
}
