/*
 * Tests the wave encounter at a camp structure. camp registers the structure, gives it a bounding
 * box around the origin, places a chest and puts a player inside. The encounter shows as a boss
 * bar on the player. Tests tick until it appears, then kill each wave and check the wave count,
 * the reward, the end conditions and that a stopped server releases its level.
 */
package com.braledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.ref.WeakReference;
import java.util.List;

import net.minecraft.class_1267;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3341;
import net.minecraft.class_3449;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class StructureEncounterTest {
    private final TestGame game = new TestGame();
    /**
     * The structure's box, and the area that every wave mob must be inside.
     */
    private final class_3341 box = new class_3341(-10, 60, -10, 10, 75, 10);
    private final class_3222 player;

    StructureEncounterTest() { player = camp(game); }

    /** Registers the camp structure around the origin, with a chest, and puts a player in it. */
    private class_3222 camp(TestGame game) {
        // Registers the structure type under "camp" in the given game's registry. The method takes
        // the game as a parameter so that another TestGame can be set up as well.
        class_3195 camp = class_2378.method_10230(game.server.registries.method_30530(class_7924.field_41246), Fightandflight.id("camp"), new class_3195());
        game.level.method_27056().add(new class_3449(camp, box));
        game.level.method_8652(new class_2338(3, 64, 3), class_2246.field_10034.method_9564(), 3);
        return game.player(0.5, 0.5, class_1799.field_8037);
    }

    /**
     * Only living mobs count, because killed ones may stay in the entity list.
     */
    private List<class_1308> mobs() { return game.all(class_1308.class).stream().filter(class_1308::method_5805).toList(); }

    /** Ticks until each wave appears and kills it, until the boss bar is gone; returns the waves seen. */
    private int fightAllWaves() {
        int waves = 0;
        // Limited to 2000 ticks so that an encounter that never ends fails the test instead of
        // hanging. The loop ends once the boss bar is gone.
        for (int i = 0; i < 2000 && !player.bossBars.isEmpty(); i++) {
            game.tick(1);
            List<class_1308> mobs = mobs();
            if (mobs.isEmpty()) continue;
            waves++;
            // Wave n has 2 + n mobs: 3 for the first, then 4, 5 and so on.
            assertEquals(2 + waves, mobs.size());
            assertTrue(mobs.stream().allMatch(mob -> box.contains(mob.method_24515())));
            // 1000 damage kills each mob outright.
            mobs.forEach(mob -> mob.method_5643(player.method_48923().method_48802(player), 1000));
        }
        return waves;
    }

    /**
     * Returns the tick, from 1 to 20, on which the boss bar appeared, or -1 if it did not appear
     * within 20 ticks.
     */
    private int startTicks() {
        for (int i = 1; i <= 20; i++) { game.tick(1); if (!player.bossBars.isEmpty()) return i; }
        return -1;
    }

    @Test
    void wavesThenARewardAndThePlacementIsDone() {
        assertTrue(startTicks() > 0);
        game.tick(59);
        // No mob has spawned 59 ticks after the start.
        assertTrue(mobs().isEmpty());
        assertEquals(5, fightAllWaves());
        // The reward is exactly one item, one of the three kinds checked.
        assertEquals(1, player.method_31548().count(class_1802.field_47315) + player.method_31548().count(class_1802.field_50139) + player.method_31548().count(class_1802.field_41946));
        game.tick(200);
        // After 200 more ticks nothing starts again at this place.
        assertTrue(player.bossBars.isEmpty() && mobs().isEmpty());
    }

    @Test
    void difficultySetsTheWaves() {
        // At field_5801 difficulty no encounter starts, and at field_5805 there are 3 waves.
        game.server.difficulty = class_1267.field_5801;
        assertEquals(-1, startTicks());
        game.server.difficulty = class_1267.field_5805;
        assertTrue(startTicks() > 0);
        assertEquals(3, fightAllWaves());
    }

    @Test
    void leavingForTenSecondsEndsTheEncounter() {
        startTicks();
        game.tick(61);
        assertEquals(3, mobs().size());
        player.method_24203(1000, 64, 0);
        game.tick(200);
        // Being 1000 blocks away for 200 ticks clears both the mobs and the boss bar. Going back
        // starts a new encounter.
        assertTrue(mobs().isEmpty() && player.bossBars.isEmpty());
        player.method_24203(0.5, 64, 0.5);
        assertTrue(startTicks() > 0);
    }

    @Test
    void aStoppedServerLetsGoOfItsLevel() {
        WeakReference<class_3218> level = levelOfAStoppedEncounter();
        // Calls the garbage collector up to ten times, because one call does not promise a
        // collection.
        for (int i = 0; i < 10 && level.get() != null; i++) System.gc();
        assertNull(level.get());
    }

    /**
     * Kept in its own method so that no local in the test frame still points to the other game
     * when the collection runs.
     */
    private WeakReference<class_3218> levelOfAStoppedEncounter() {
        TestGame other = new TestGame();
        class_3222 fighter = camp(other);
        other.tick(81);
        assertTrue(!fighter.bossBars.isEmpty() && other.all(class_1308.class).size() == 3);
        other.server.stop();
        return new WeakReference<>(other.level);
    }
}
