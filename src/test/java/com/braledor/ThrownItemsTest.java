/*
 * Checks how plain items are thrown, each test on its own TestGame: a stack sits in the hand of a
 * player at (0.5, 64, 0.5) facing +X, useItem throws it, and server ticks carry the snowball
 * entity to a mob, a block or the ground, after which health, block states and the particles and
 * sounds the level records are read.
 */
package com.braledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1680;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2392;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;

class ThrownItemsTest {
    private final TestGame game = new TestGame();

    private class_3222 throwItem(class_1792 item, int count) {
        class_3222 player = game.player(0.5, 0.5, new class_1799(item, count));
        player.useItem(class_1268.MAIN_HAND);
        return player;
    }

    @Test
    void thrownItemFliesAsASnowballAndHurts() {
        class_1308 mob = game.mob(4.5, 0.5);
        class_3222 player = throwItem(class_1802.field_8621, 3);
        // Survival use spends one of the three items, so 2 stay in hand while the flying ball
        // carries a one-item stack of the same item.
        assertEquals(2, player.method_6047().getCount());
        class_1680 ball = game.all(class_1680.class).getFirst();
        assertTrue(ball.method_7495().method_31574(class_1802.field_8621));
        assertEquals(1, ball.method_7495().getCount());
        // Five ticks let the ball cross the four blocks to the mob at x 4.5; 15 health afterwards
        // is the expected result of the hit.
        game.tick(5);
        assertEquals(15, mob.method_6032());
    }

    @Test
    void thrownItemsBreakGlassOnly() {
        assertEquals(true, hitBlock(class_2246.field_10033));
        assertEquals(true, hitBlock(class_2246.STAINED_GLASS_PANE));
        assertEquals(false, hitBlock(class_2246.STONE));
    }

    private static boolean hitBlock(class_2248 block) {
        // A new instance gives each block its own world, so a ball or block left over from an
        // earlier call cannot sway the next result.
        ThrownItemsTest test = new ThrownItemsTest();
        class_2338 pos = new class_2338(4, 65, 0);
        test.game.level.method_8652(pos, block.method_9564(), 3);
        test.throwItem(class_1802.field_8621, 1);
        test.game.tick(5);
        // True when the spot has turned to air, meaning the throw broke the block.
        return test.game.level.method_8320(pos).method_26215();
    }

    @Test
    void eachItemHasItsEffect() {
        class_1308 pushed = game.mob(4.5, 0.5);
        throwItem(class_1802.field_8777, 1);
        game.tick(4);
        // The mob began at x 4.5, so passing 4.6 shows it moved at least a tenth of a block along
        // the throw.
        assertTrue(pushed.method_23317() > 4.6, "pushed along the throw, now at " + pushed.method_19538());

        class_1308 slowed = game.mob(0.5, 4.5);
        // Spawned directly rather than thrown: it starts at z 1.5 and moves +Z at one block per
        // tick, so it reaches the mob at z 4.5 within the four ticks.
        class_1680 snowball = game.spawn(new class_1680(game.level, game.player(0.5, 0.5, class_1799.field_8037)), 0.5, 65, 1.5);
        snowball.method_18799(new class_243(0, 0, 1));
        game.tick(4);
        assertTrue(slowed.method_6059(class_1294.field_5909));

        throwItem(class_1802.field_8696, 1);
        game.tick(40);
        assertTrue(game.level.particles.stream().anyMatch(p -> p.effect() instanceof class_2392 item && item.stack().method_31574(class_1802.field_8696)));
        assertTrue(game.level.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_14640 || s.sound() == ModSounds.CLAY_SQUISH));
    }

    @Test
    void creativeKeepsTheStackAndOtherItemsAreNotThrown() {
        class_3222 creative = game.player(0.5, 0.5, new class_1799(class_1802.field_8777));
        creative.method_31549().field_7477 = true;
        creative.useItem(class_1268.MAIN_HAND);
        assertEquals(1, creative.method_6047().getCount());

        class_3222 player = game.player(0.5, 0.5, new class_1799(class_1802.field_8543));
        // Calls the callback directly; a pass result means no listener claimed this item.
        assertEquals(class_1269.field_5811, UseItemCallback.EVENT.invoker().interact(player, game.level, class_1268.MAIN_HAND).result());
        // The one snowball is the creative player's, so the second item added none.
        assertEquals(1, game.all(class_1680.class).size());
    }
}
