/*
 * Tests the rope dart's throw, hook, pull, recall, persistence and despawn. All throws use the one
 * ropeDart stack held in the main hand, and dart() returns the first live RopeDartEntity. wall
 * places a stone wall at x 10 that the dart can hook onto.
 */
package com.braledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braledor.entity.RopeDartEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class RopeDartTest {
    private final TestGame game = new TestGame();
    private final class_1799 ropeDart = new class_1799(ModItems.ROPE_DART);

    private class_3222 thrower() {
        class_3222 player = game.player(0.5, 0.5, ropeDart);
        player.useItem(class_1268.MAIN_HAND);
        return player;
    }

    private RopeDartEntity dart() { return game.all(RopeDartEntity.class).getFirst(); }

    private void wall() {
        // Fills x 10, y 64 to 67 and z -3 to 3 with stone, a wall across the path of a throw along
        // +X.
        for (int y = 64; y < 68; y++) for (int z = -3; z <= 3; z++) game.level.method_8652(new class_2338(10, y, z), class_2246.STONE.method_9564(), 3);
    }

    @Test
    void hookedOnAWallItPullsThePlayerIn() {
        wall();
        class_3222 player = thrower();
        // Throwing costs 1 durability straight away.
        assertEquals(1, ropeDart.getDamage());
        game.tick(6);
        RopeDartEntity dart = dart();
        assertTrue(dart.isHooked());

        double before = player.method_23317();
        game.tick(1);
        assertTrue(player.method_23317() > before, "pulled toward the wall");
        // Ticks for up to 60 more ticks until the dart removes itself. The player then ends within
        // 1.6 blocks of it.
        for (int i = 0; i < 60 && !dart.isRemoved(); i++) game.tick(1);
        assertTrue(dart.isRemoved());
        assertTrue(player.method_19538().method_1022(dart.method_19538()) < 1.6);
    }

    @Test
    void hookedOnAMobItPullsTheMobIn() {
        class_1308 mob = game.mob(8.5, 0.5);
        thrower();
        game.tick(4);
        assertTrue(dart().isHooked());
        game.tick(3);
        // Hooking a mob pulls the mob toward the player, not the player toward the mob.
        assertTrue(mob.method_23317() < 8.5, "pulled toward the player, now at " + mob.method_19538());
    }

    @Test
    void recallLetGoAndDespawn() {
        class_3222 player = thrower();
        game.tick(10);
        RopeDartEntity flying = dart();
        player.useItem(class_1268.MAIN_HAND);
        // Using the item again while the dart flies removes it at once and sets a 5-tick cooldown
        // without costing durability.
        assertTrue(flying.isRemoved());
        assertEquals(game.level.method_8510() + 5, player.method_7357().ends.get(ModItems.ROPE_DART));
        assertEquals(1, ropeDart.getDamage());

        wall();
        // Five ticks let the cooldown run out, so that the next use throws.
        game.tick(5);
        player.useItem(class_1268.MAIN_HAND);
        game.tick(6);
        RopeDartEntity hooked = dart();
        assertTrue(hooked.isHooked());
        class_2487 tag = new class_2487();
        hooked.method_5652(tag);
        RopeDartEntity loaded = new RopeDartEntity(ModEntities.ROPE_DART, game.level);
        // Saving to a tag and loading into a new entity keeps the hooked state.
        loaded.method_5749(tag);
        assertTrue(loaded.isHooked());
        player.method_5673(class_1304.field_6173, class_1799.field_8037);
        // Emptying the owner's main hand removes the hooked dart on the next tick.
        game.tick(1);
        assertTrue(hooked.isRemoved());

        RopeDartEntity still = game.spawn(new RopeDartEntity(ModEntities.ROPE_DART, game.level, player, ropeDart), 0.5, 70, 0.5);
        still.method_7433(true);
        // A dart set by method_7433(true) stays for 100 ticks and is removed on the 101st.
        game.tick(100);
        assertTrue(!still.isRemoved());
        game.tick(1);
        assertTrue(still.isRemoved());
    }
}
