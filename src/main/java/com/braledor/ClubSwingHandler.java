/*
 * Delays each club swing by a fixed number of server ticks and then resolves it around the
 * swinging player. queue appends a Swing record to the shared static list; the end-of-server-tick
 * listener registered by initialize counts every record down and, when one reaches zero, removes
 * it and runs impact. impact checks the player, hits nearby class_1309 entities and pushes hit
 * ones away, spawns particle bursts and two particle rings at the player's feet, passes
 * ModSounds.CLUB_HIT to method_8396, and finally calls method_7970 on the club stack. Swings
 * queued before initialize has run stay in the list until the listener exists.
 */
package com.braledor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

public final class ClubSwingHandler {
    /**
     * Pending swings in the order they were queued; the tick listener is the only code that
     * removes entries.
     */
    private static final List<Swing> SWINGS = new ArrayList<>();

    public static void initialize() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            Iterator<Swing> iterator = SWINGS.iterator();
            while (iterator.hasNext()) {
                Swing swing = iterator.next();
                // Decrement comes before the test, so a delay of 6 skips the record on five ticks
                // (6→5…1) and resolves it on the sixth, when it reaches 0.
                if (--swing.delay > 0) continue;
                // Removal happens before impact, so the record leaves the list even when impact
                // returns early.
                iterator.remove();
                impact(swing);
            }
        });
    }

    public static void queue(class_1657 player, class_1268 hand, class_1799 club, double range, float damage) {
        // Every swing gets the same fixed delay of 6 ticks, whatever the range or damage.
        SWINGS.add(new Swing(player, hand, club, range, damage, 6));
    }

    private static void impact(Swing swing) {
        class_1657 player = swing.player;
        // A swing whose player fails method_5805 or is not in a class_3218 world is dropped
        // silently, since it is already out of the list.
        if (!player.method_5805() || !(player.method_37908() instanceof class_3218 level)) return;
        // The query box is the player's box grown by range, and the predicate narrows it to a
        // sphere by comparing squared distance with range squared; with range 3 a candidate counts
        // only at squared distance 9 or less. The player is excluded and method_6057 must also
        // pass.
        for (class_1309 target : level.method_8390(class_1309.class, player.method_5829().method_1014(swing.range), candidate ->
                candidate != player && player.method_5858(candidate) <= swing.range * swing.range && player.method_6057(candidate))) {
            // Only targets for which method_5643 returns true receive the push below.
            if (target.method_5643(player.method_48923().method_48802(player), swing.damage)) {
                class_243 away = target.method_19538().method_1020(player.method_19538());
                // The push is skipped when the offset's squared length is 0.01 or less (within 0.1
                // blocks), because normalizing a near-zero vector gives no usable direction.
                if (away.method_1027() > 0.01) {
                    away = away.method_1029();
                    // Only the horizontal parts of the unit offset are scaled, with a fixed 0.18
                    // on y; a target due east gives (0.55, 0.18, 0).
                    target.method_5762(away.field_1352 * 0.55, 0.18, away.field_1350 * 0.55);
                    target.field_6037 = true;
                }
            }
        }
        // The block state one below the player's block position becomes the parameter of the first
        // particle burst.
        class_2680 ground = level.method_8320(player.method_24515().method_10074());
        // Spread grows with range: range 3 spreads the 70 particles 1.56 each way horizontally.
        level.method_14199(new class_2388(class_2398.field_11217, ground), player.method_23317(), player.method_23318() + 0.08, player.method_23321(), 70, swing.range * 0.52, 0.08, swing.range * 0.52, 0.22);
        level.method_14199(class_2398.field_11203, player.method_23317(), player.method_23318() + 0.12, player.method_23321(), 28, swing.range * 0.42, 0.08, swing.range * 0.42, 0.09);
        level.method_14199(class_2398.field_11236, player.method_23317(), player.method_23318() + 0.08, player.method_23321(), 2, 0.2, 0.02, 0.2, 0.0);
        for (int ring = 1; ring <= 2; ring++) {
            // Ring 1 sits at half the range and ring 2 at the full range; with range 4 the radii
            // are 2 and 4.
            double radius = swing.range * ring / 2.0;
            // Ring 1 gets 32 points and ring 2 gets 44, so the outer ring stays about as dense.
            int points = 20 + ring * 12;
            for (int point = 0; point < points; point++) {
                // Points are evenly spaced, starting at angle 0 on the +x side of the player.
                double angle = 2.0 * Math.PI * point / points;
                double x = player.method_23317() + Math.cos(angle) * radius;
                double z = player.method_23321() + Math.sin(angle) * radius;
                level.method_14199(class_2398.field_11227, x, player.method_23318() + 0.12, z, 1, 0, 0, 0, 0);
            }
        }
        level.method_8396(null, player.method_24515(), ModSounds.CLUB_HIT, class_3419.field_15248, 0.65f, 0.82f);
        // Reference equality means the stack is touched only if that same object is still in the
        // swinging hand; after a hand swap the club is left alone.
        if (player.method_5998(swing.hand) == swing.club) swing.club.method_7970(1, player, class_1309.method_56079(swing.hand));
    }

    private ClubSwingHandler() {}

    /**
     * Captures everything impact needs at queue time; only delay changes afterwards.
     */
    private static final class Swing {
        final class_1657 player;
        final class_1268 hand;
        final class_1799 club;
        final double range;
        final float damage;
        int delay;

        Swing(class_1657 player, class_1268 hand, class_1799 club, double range, float damage, int delay) {
            this.player = player;
            this.hand = hand;
            this.club = club;
            this.range = range;
            this.damage = damage;
            this.delay = delay;
        }
    }
}
