/*
 * Tests teletotems held until they trigger. hold stores the new stack in totem, so tests can check
 * afterwards whether it was used up. A player holds the totem for a set number of ticks, and the
 * test checks the player's dimension, position and any message.
 */
package com.braledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

import org.junit.jupiter.api.Test;

class TeletotemTest {
    private final TestGame game = new TestGame();
    private class_1799 totem;

    private class_3222 hold(class_1792 item, int ticks) { return hold(item, ticks, 0.5); }

    /**
     * at sets both x and z of the player. The totem fires while it is still held, and releasing it
     * only ends the use.
     */
    private class_3222 hold(class_1792 item, int ticks, double at) {
        totem = new class_1799(item);
        class_3222 player = game.player(at, at, totem);
        player.useItem(class_1268.MAIN_HAND);
        game.tick(ticks);
        player.stopUsingItem();
        return player;
    }

    @Test
    void wildTotemTakesThePlayerToASafeSpotFarAway() {
        class_3222 player = hold(ModItems.WILD_TELETOTEM, 80);

        // The wild destination is at least 64 blocks away in the horizontal plane.
        assertTrue(Math.hypot(player.method_23317() - 0.5, player.method_23321() - 0.5) >= 64);
        class_2338 feet = player.method_24515();
        assertTrue(game.level.method_8320(feet.method_10074()).method_27852(class_2246.STONE));
        // The landing spot has stone underfoot and two empty blocks for the feet and head.
        assertTrue(game.level.method_8320(feet).method_26215() && game.level.method_8320(feet.method_10084()).method_26215());
        // Compares the strings because the velocity must read exactly zero.
        assertEquals(class_243.field_1353.toString(), player.method_18798().toString());
        assertTrue(totem.method_7960());
    }

    @Test
    void otherTotems() {
        // The NETHER totem moves the player into the level the server returns for field_25180.
        assertSame(game.server.method_3847(class_1937.field_25180), hold(ModItems.NETHER_TELETOTEM, 80).method_37908());

        class_3222 lost = hold(ModItems.END_TELETOTEM, 80);
        assertSame(game.level, lost.method_37908());
        // With no safe destination the END totem leaves the player in place, sends this message
        // key and keeps the totem.
        assertEquals("message.fightandflight.no_safe_destination", ((class_5250) lost.lastMessage).key);
        assertEquals(1, totem.getCount());

        // Without a spawn point the HOME totem brings the player from (40, 40) to (0.5, 64.0,
        // 0.5).
        assertEquals("(0.5, 64.0, 0.5)", hold(ModItems.HOME_TELETOTEM, 80, 40).method_19538().toString());
        assertTrue(totem.method_7960());

        class_3222 home = game.player(0.5, 0.5, totem = new class_1799(ModItems.HOME_TELETOTEM));
        class_2338 bed = new class_2338(10, 70, 10);
        game.level.method_8652(bed, class_2246.STONE.method_9564(), 3);
        home.setSpawnPoint(class_1937.field_25179, bed, 0);
        home.useItem(class_1268.MAIN_HAND);
        game.tick(80);
        // With a spawn point on the stone block at (10, 70, 10), the player lands centred on top
        // of it, at y 71.
        assertEquals("(10.5, 71.0, 10.5)", home.method_19538().toString());

        // Releasing after 79 ticks does nothing and keeps the totem, so it needs the full 80
        // ticks.
        class_3222 early = hold(ModItems.WILD_TELETOTEM, 79);
        assertEquals("(0.5, 64.0, 0.5)", early.method_19538().toString());
        assertEquals(1, totem.getCount());
    }
}
