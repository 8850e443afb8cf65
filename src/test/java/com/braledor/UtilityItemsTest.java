/*
 * Checks three mod items on a fresh TestGame: a feather that moves its user, a looking glass that
 * marks nearby mobs carrying one effect, and a bomb that lands as an effect cloud. Cooldowns are
 * read from the ends map that method_7357 returns, keyed by item.
 */
package com.braledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braledor.entity.SmokeBombEntity;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class UtilityItemsTest {
    private final TestGame game = new TestGame();

    @Test
    void featherDashesAlongTheLook() {
        class_1799 feather = new class_1799(ModItems.RAINBOW_FEATHER);
        class_3222 player = game.player(0.5, 0.5, feather);
        player.useItem(class_1268.MAIN_HAND);
        game.tick(1);

        // From x 0.5 to 2.5 in one tick: the dash carries the player two blocks along the +X look.
        assertEquals(2.5, player.method_23317(), 0.01);
        assertEquals(1, feather.getDamage());
        assertEquals(50, player.method_7357().ends.get(ModItems.RAINBOW_FEATHER));

        class_1799 kept = new class_1799(ModItems.RAINBOW_FEATHER);
        class_3222 creative = game.player(0.5, 4.5, kept);
        creative.method_31549().field_7477 = true;
        creative.useItem(class_1268.MAIN_HAND);
        // A creative user leaves the feather undamaged, unlike the one point of damage taken
        // above.
        assertEquals(0, kept.getDamage());
    }

    @Test
    void lookingGlassRevealsSmokedEntitiesNearby() {
        // Smoked and far both carry the effect, but only smoked, 5 blocks away, gets marked; far
        // at 20 blocks is out of reach, and clear shows that a mob without the effect gets
        // nothing.
        class_1308 smoked = game.mob(5.5, 0.5), clear = game.mob(0.5, 5.5), far = game.mob(20.5, 0.5);
        smoked.method_6092(new class_1293(class_1294.field_5905, 400));
        far.method_6092(new class_1293(class_1294.field_5905, 400));
        class_3222 player = game.player(0.5, 0.5, new class_1799(ModItems.LOOKING_GLASS));
        player.useItem(class_1268.MAIN_HAND);

        assertEquals(200, smoked.method_6026().stream().filter(e -> e.type == class_1294.field_5912).findFirst().orElseThrow().duration);
        assertFalse(clear.method_6059(class_1294.field_5912));
        assertFalse(far.method_6059(class_1294.field_5912));
        assertEquals(200, player.method_7357().ends.get(ModItems.LOOKING_GLASS));
        assertTrue(game.level.sounds.stream().anyMatch(s -> s.sound() == ModSounds.LOOKING_GLASS));
    }

    @Test
    void smokeBombLeavesACloudWhereItLands() {
        // A stone wall at x 8, y 64 to 67 and z -2 to 2 stops the bomb thrown along +X, so it
        // lands within the ten ticks.
        for (int y = 64; y < 68; y++) for (int z = -2; z <= 2; z++) game.level.method_8652(new class_2338(8, y, z), class_2246.STONE.method_9564(), 3);
        class_1799 bombs = new class_1799(ModItems.SMOKE_BOMB, 2);
        class_3222 player = game.player(0.5, 0.5, bombs);
        player.useItem(class_1268.MAIN_HAND);
        assertEquals(1, bombs.getCount());
        game.tick(10);

        List<class_1295> clouds = game.all(class_1295.class);
        assertEquals(1, clouds.size());
        class_1295 cloud = clouds.getFirst();
        assertEquals(3, cloud.radius);
        assertEquals(160, cloud.duration);
        assertSame(player, cloud.owner);
        assertTrue(game.all(SmokeBombEntity.class).isEmpty());
        // The counts of all recorded particle batches must add up to 320.
        assertEquals(320, game.level.particles.stream().mapToInt(p -> p.count()).sum());

        // A mob at the cloud's x and z gains, within one tick, the same effect the looking glass
        // searches for.
        class_1308 inside = game.mob(cloud.method_23317(), cloud.method_23321());
        game.tick(1);
        assertTrue(inside.method_6059(class_1294.field_5905));
    }
}
