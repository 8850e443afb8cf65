/*
 * Spreads a crossbow's multi-projectile load into a staggered burst and limits repeated firing per
 * shooter. spreadBurst keeps the first projectile loaded and queues the rest in a shared list; the
 * end-of-server-tick listener from initialize counts each queued shot down, reloads the stack with
 * that single projectile and calls method_7777 on its item. repeaterReady records each shooter's
 * last accepted tick and allows one shot per REPEATER_INTERVAL ticks.
 */
package com.braledor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_9278;
import net.minecraft.class_9334;

public final class CrossbowFireHandler {
    private static final List<DelayedShot> SHOTS = new ArrayList<>();
    /**
     * Weak keys let a shooter's entry go away once nothing else references that entity.
     */
    private static final Map<class_1309, Long> LAST_REPEATER_SHOT = new WeakHashMap<>();
    private static final int REPEATER_INTERVAL = 2;

    public static void initialize() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            Iterator<DelayedShot> iterator = SHOTS.iterator();
            while (iterator.hasNext()) {
                DelayedShot shot = iterator.next();
                // Same countdown as the queue's delays: a delay of 3 fires on the third tick after
                // queuing.
                if (--shot.delay > 0) continue;
                iterator.remove();
                // A shot whose shooter fails method_5805 or whose stack is empty is dropped
                // without firing.
                if (shot.shooter.method_5805() && !shot.stack.method_7960()) {
                    // The stack is reloaded with just this shot's projectile copy so the call
                    // below fires that one projectile.
                    shot.stack.method_57379(class_9334.field_49649, class_9278.method_57441(List.of(shot.projectile.method_7972())));
                    ((class_1764)shot.stack.method_7909()).method_7777(shot.level, shot.shooter, shot.hand, shot.stack, shot.power, 1.0f, null);
                }
            }
        });
    }

    public static void spreadBurst(class_1937 level, class_1309 shooter, class_1268 hand, class_1799 crossbow, float power) {
        // Nothing is queued when level.field_9236 is set.
        if (level.field_9236) return;
        class_9278 charged = crossbow.method_57825(class_9334.field_49649, class_9278.field_49298);
        List<class_1799> projectiles = charged.method_57437();
        // With fewer than two projectiles there is nothing to stagger, and the crossbow's contents
        // stay unchanged.
        if (projectiles.size() < 2) return;
        // Only a copy of the first projectile remains as the charged contents.
        crossbow.method_57379(class_9334.field_49649, class_9278.method_57441(List.of(projectiles.getFirst().method_7972())));
        for (int i = 1; i < projectiles.size(); i++) {
            // Delays grow by 3 per extra projectile: with three projectiles, the second fires 3
            // ticks later and the third 6. Every shot shares the same crossbow stack object.
            SHOTS.add(new DelayedShot(level, shooter, hand, crossbow, projectiles.get(i).method_7972(), power, i * 3));
        }
    }

    public static boolean repeaterReady(class_1937 level, class_1309 shooter) {
        long now = level.method_8510();
        // Half of Long.MIN_VALUE so that "now - last" cannot overflow
        long last = LAST_REPEATER_SHOT.getOrDefault(shooter, Long.MIN_VALUE / 2);
        // With the last accepted shot at tick 100, a call at tick 101 gives 1 and is refused,
        // while one at 102 passes; a first call always passes because of the default.
        if (now - last < REPEATER_INTERVAL) return false;
        // Only accepted calls record the time, so a refused call does not push the next allowed
        // tick back.
        LAST_REPEATER_SHOT.put(shooter, now);
        return true;
    }

    private CrossbowFireHandler() {}

    private static final class DelayedShot {
        final class_1937 level;
        final class_1309 shooter;
        final class_1268 hand;
        final class_1799 stack;
        final class_1799 projectile;
        final float power;
        int delay;

        DelayedShot(class_1937 level, class_1309 shooter, class_1268 hand, class_1799 stack, class_1799 projectile, float power, int delay) {
            this.level = level;
            this.shooter = shooter;
            this.hand = hand;
            this.stack = stack;
            this.projectile = projectile;
            this.power = power;
            this.delay = delay;
        }
    }
}
