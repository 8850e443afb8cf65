// Stand-in of the game (Minecraft 1.21.1): Entity. State lives in fields: position, motion, angles, age,
// fire and frozen ticks, fall distance. Not the real class.
package net.minecraft;

import java.util.Set;
import java.util.UUID;

public abstract class class_1297 implements class_5568 {
    private static int nextId;
    private final class_1299<?> type;
    private class_1937 level;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private final class_5819 random = new class_5819();
    private class_243 pos = class_243.field_1353, prevPos = class_243.field_1353, velocity = class_243.field_1353;
    private float yaw, pitch;
    public int field_6012;
    public final class_2945 field_6011;
    public boolean field_6037;
    boolean removed, glowing, onGround;
    int fireTicks, frozenTicks;
    public float fallDistance;

    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {}
    protected void method_5652(class_2487 tag) {}
    protected void method_5749(class_2487 tag) {}

    public void method_5773() {
        prevPos = pos;
        field_6012++;
        if (fireTicks > 0) fireTicks--;
    }

    /** Only living entities take damage here. */
    public boolean method_5643(class_1282 source, float amount) { return false; }

    public class_1937 method_37908() { return level; }
    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }
    public class_5819 method_59922() { return random; }
    public class_8109 method_48923() { return new class_8109(); }
    public class_1799 method_59958() { return class_1799.field_8037; }

    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public double method_23320() { return pos.field_1351 + eyeHeight(); }
    public class_243 method_33571() { return new class_243(pos.field_1352, method_23320(), pos.field_1350); }
    public double method_23323(double heightScale) { return pos.field_1351 + type.dimensions.height() * heightScale; }
    public double eyeHeight() { return type.dimensions.height() * 0.85; }
    public class_2338 method_24515() { return class_2338.method_49638(pos); }
    public class_238 method_5829() {
        double half = type.dimensions.width() / 2;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half, pos.field_1352 + half, pos.field_1351 + type.dimensions.height(), pos.field_1350 + half);
    }
    public class_243 method_30950(float delta) { return prevPos.method_1019(pos.method_1020(prevPos).method_1021(delta)); }
    /** Where a rope or leash held by this entity starts: at eye height. */
    public class_243 method_30951(float delta) { return method_30950(delta).method_1031(0, eyeHeight(), 0); }

    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public void method_33574(class_243 p) { pos = p; }
    public void method_24203(double x, double y, double z) { method_5814(x, y, z); prevPos = pos; }
    public void method_29495(class_243 p) { method_24203(p.field_1352, p.field_1351, p.field_1350); }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { method_24203(x, y, z); this.yaw = yaw; this.pitch = pitch; }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 v) { velocity = v; }
    public void method_5762(double x, double y, double z) { velocity = velocity.method_1031(x, y, z); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }

    /** The unit vector the entity looks along, from pitch and yaw in degrees. */
    public class_243 method_5720() {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    /** Casts from the eyes along the look vector: the first solid block, else a miss at full length. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        // tickDelta and includeFluids are ignored, so the ray starts at the current eye position
        // and only blocks stop it; the game interpolates by tickDelta and lets fluids stop the ray
        // when asked.
        class_243 end = method_33571().method_1019(method_5720().method_1021(maxDistance));
        class_3965 hit = level.raycastBlocks(method_33571(), end);
        return hit != null ? hit : class_3965.miss(end);
    }

    public double method_5649(double x, double y, double z) { return pos.method_1020(new class_243(x, y, z)).method_1027(); }
    public double method_5858(class_1297 other) { return pos.method_1020(other.pos).method_1027(); }
    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }

    public boolean method_5805() { return !removed; }
    public void method_31472() { removed = true; }
    /**
     * An empty stack is dropped too, while the game skips empty stacks and returns null for them.
     */
    public class_1542 method_5775(class_1799 stack) {
        class_1542 item = class_1299.ITEM.method_5883(level);
        item.stack = stack;
        item.method_5814(method_23317(), method_23318(), method_23321());
        level.method_8649(item);
        return item;
    }
    public boolean isRemoved() { return removed; }
    public void method_5834(boolean glowing) { this.glowing = glowing; }
    public void method_5639(float seconds) { fireTicks = Math.max(fireTicks, (int) (seconds * 20)); }
    public int getFireTicks() { return fireTicks; }
    public int method_32312() { return frozenTicks; }
    public void method_32317(int ticks) { frozenTicks = ticks; }
    public int method_32315() { return 140; }
    public void method_38785() { fallDistance = 0; }

    /**
     * The same entity is moved and returned even when the world changes; the game instead creates
     * a copy in the target world and removes this one.
     */
    public class_1297 method_5731(class_5454 target) {
        moveTo(target.world());
        method_24203(target.pos().field_1352, target.pos().field_1351, target.pos().field_1350);
        velocity = target.velocity();
        yaw = target.yaw(); pitch = target.pitch();
        target.transition().onTransition(this);
        return this;
    }

    /**
     * flags is ignored, so every coordinate and angle is taken as absolute, while in the game the
     * flags mark which of them are relative.
     */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch) {
        moveTo(world);
        method_5808(x, y, z, yaw, pitch);
        return true;
    }

    private void moveTo(class_1937 world) {
        if (world == level) return;
        level.entities.remove(this);
        level = world;
        world.entities.add(this);
    }
}
