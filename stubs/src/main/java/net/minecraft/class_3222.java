// Stand-in of the game (Minecraft 1.21.1): ServerPlayerEntity. Its host methods, named by the stand-in,
// are what a client's input does: useItem (a right click) and attack;
// letting go of the use button is class_1309.stopUsingItem.
// Not the real class.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    private class_2338 spawnPoint;
    private class_5321<class_1937> spawnDimension = class_1937.field_25179;
    private float spawnAngle;
    /** The boss bars this player is shown. */
    public final Set<class_3213> bossBars = new HashSet<>();

    public class_3222(MinecraftServer server, class_3218 world) { super(world); field_13995 = server; }

    public class_2338 method_26280() { return spawnPoint; }
    public class_5321<class_1937> method_26281() { return spawnDimension; }
    public float method_30631() { return spawnAngle; }
    public void setSpawnPoint(class_5321<class_1937> dimension, class_2338 pos, float angle) { spawnDimension = dimension; spawnPoint = pos; spawnAngle = angle; }

    /** On the respawn block while it is still there; else the world spawn, marked missing when a point was set. */
    public class_5454 method_60590(boolean alive, class_5454.class_9823 transition) {
        class_3218 world = field_13995.method_3847(spawnDimension);
        if (spawnPoint != null && world != null && !world.method_8320(spawnPoint).method_26215())
            return new class_5454(world, new class_243(spawnPoint.method_10263() + 0.5, spawnPoint.method_10264() + 1, spawnPoint.method_10260() + 0.5), class_243.field_1353, spawnAngle, 0, false, transition);
        class_3218 overworld = field_13995.method_3847(class_1937.field_25179);
        class_2338 spawn = overworld.method_43126();
        return new class_5454(overworld, new class_243(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5), class_243.field_1353, 0, 0, spawnPoint != null, transition);
    }

    /** A right click: the use callback first; if it passes, the held item's own use. */
    public class_1269 useItem(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_7357().isCoolingDown(stack.method_7909())) return class_1269.field_5811;
        class_1271<class_1799> result = UseItemCallback.EVENT.invoker().interact(this, method_37908(), hand);
        if (result.result() == class_1269.field_5811) result = stack.method_7909().method_7836(method_37908(), this, hand);
        if (result.value() != stack) method_5673(method_56079(hand), result.value());
        return result.result();
    }

    /**
     * An attack: the attack callback first; if it passes, damage from the attack damage attribute. A hit that did damage
     * pushes a living target along this player's facing by half the attack knockback attribute, when that is above 0,
     * then the weapon's post-damage runs.
     */
    public void attack(class_1297 target) {
        if (AttackEntityCallback.EVENT.invoker().interact(this, method_37908(), class_1268.MAIN_HAND, target, null) != class_1269.field_5811) return;
        class_1799 weapon = method_6047();
        // No cooldown scaling, critical hits or sweeps here, unlike Minecraft's player attack.
        if (!target.method_5643(method_48923().method_48802(this), (float) method_45325(class_5134.field_23721)) || !(target instanceof class_1309 living)) return;
        double knockback = method_45325(class_5134.field_23722), yaw = Math.toRadians(method_36454());
        if (knockback > 0) living.method_6005(knockback * 0.5, Math.sin(yaw), -Math.cos(yaw));
        if (!weapon.method_7960()) weapon.method_7909().method_59978(weapon, living, this);
    }
}
