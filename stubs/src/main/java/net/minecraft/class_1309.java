// Stand-in of the game (Minecraft 1.21.1): LivingEntity: health, effects, equipment, item use, hand swing,
// and plain movement (gravity, friction, solid blocks stop it). Not the real class.
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    protected float maxHealth = 20;
    private float health = maxHealth;
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private class_1799 activeStack = class_1799.field_8037;
    private class_1268 activeHand;
    private int useTimeLeft;
    public boolean handSwinging;
    public int handSwingTicks;

    protected class_1309(class_1299<?> type, class_1937 level) { super(type, level); }

    @Override public void method_5773() {
        super.method_5773();
        if (handSwinging && ++handSwingTicks >= method_6028()) handSwinging = false;
        effects.values().removeIf(effect -> --effect.duration <= 0);
        move();
        // A dead entity is removed on the tick it dies, whereas the game first counts out a
        // twenty-tick death animation.
        if (method_29504()) method_31472();
    }

    private void move() {
        class_243 v = method_18798();
        double x = method_23317() + v.field_1352, y = method_23318() + v.field_1351, z = method_23321() + v.field_1350;
        double vx = v.field_1352, vy = v.field_1351, vz = v.field_1350;
        onGround = false;
        if (vy <= 0 && blocked(method_23317(), y - 1.0E-3, method_23321())) { y = Math.floor(y - 1.0E-3) + 1; vy = 0; onGround = true; }
        if (blocked(x, y, method_23321()) || blocked(x, y + 1, method_23321())) { x = method_23317(); vx = 0; }
        if (blocked(x, y, z) || blocked(x, y + 1, z)) { z = method_23321(); vz = 0; }
        method_5814(x, y, z);
        double friction = onGround ? 0.546 : 0.91;
        method_18799(new class_243(vx * friction, (vy - 0.08) * 0.98, vz * friction));
    }

    private boolean blocked(double x, double y, double z) {
        return !method_37908().method_8320(class_2338.method_49638(new class_243(x, y, z))).method_26220(method_37908(), null).method_1110();
    }

    // Health and damage
    public float method_6032() { return health; }
    public void setHealth(float health) { this.health = class_3532.method_15363(health, 0, method_6063()); }
    public float method_6063() { return maxHealth; }
    public boolean method_29504() { return health <= 0; }
    @Override public boolean method_5805() { return super.method_5805() && !method_29504(); }
    public void method_6025(float amount) { if (!method_29504()) setHealth(health + amount); }
    protected void method_6074(class_1282 source, float amount) { setHealth(health - amount); }

    /**
     * No armor, resistance or invulnerability ticks lessen or block a hit here, as they do in the
     * game, so the full amount comes off health.
     */
    @Override public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805() || method_37908().field_9236) return false;
        method_6074(source, amount);
        if (method_29504()) ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        return true;
    }

    public void method_6005(double strength, double x, double z) {
        strength *= 1 - method_45325(class_5134.field_23718);
        if (strength <= 0) return;
        class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
        class_243 v = method_18798();
        method_18799(new class_243(v.field_1352 / 2 - push.field_1352, onGround ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351, v.field_1350 / 2 - push.field_1350));
    }

    /** The attribute's base value plus the main-hand stack's modifiers. */
    public double method_45325(class_6880<class_1320> attribute) {
        // Only the main-hand stack counts here, while the game also adds modifiers from the other
        // equipped slots and from status effects.
        class_9285 modifiers = method_6047().method_57825(class_9334.ATTRIBUTE_MODIFIERS, null);
        return attribute.comp_349().defaultValue() + (modifiers == null ? 0 : modifiers.sum(attribute));
    }

    /** No solid block between the two entities' eyes. */
    public boolean method_6057(class_1297 other) {
        // There is no range limit here, while the game reports no sight beyond 128 blocks before
        // it casts.
        return other.method_37908() == method_37908() && method_37908().raycastBlocks(method_33571(), other.method_33571()) == null;
    }

    // Status effects
    public boolean method_6049(class_1293 effect) { return true; }
    public boolean method_6092(class_1293 effect) {
        if (!method_6049(effect)) return false;
        if (effect.type.comp_349().instant) { effect.type.comp_349().method_5564(null, null, this, effect.amplifier, 1.0); return true; }
        class_1293 old = effects.get(effect.type);
        if (old == null || effect.amplifier > old.amplifier || effect.amplifier == old.amplifier && effect.duration > old.duration) effects.put(effect.type, effect);
        return true;
    }
    public Collection<class_1293> method_6026() { return effects.values(); }
    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }
    public boolean method_6012() { boolean had = !effects.isEmpty(); effects.clear(); return had; }

    // Equipment and hands
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public Iterable<class_1799> method_5661() { return List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172), method_6118(class_1304.field_6174), method_6118(class_1304.field_6169)); }
    public static class_1304 method_56079(class_1268 hand) { return hand == class_1268.MAIN_HAND ? class_1304.field_6173 : class_1304.OFFHAND; }
    public class_1799 method_5998(class_1268 hand) { return method_6118(method_56079(hand)); }
    public class_1799 method_6047() { return method_5998(class_1268.MAIN_HAND); }
    public class_1799 method_6079() { return method_5998(class_1268.OFF_HAND); }
    @Override public class_1799 method_59958() { return method_6047(); }
    public int method_6028() { return 6; }
    public void method_23667(class_1268 hand, boolean fromServer) { handSwinging = true; handSwingTicks = 0; }

    // Using an item
    public void method_6019(class_1268 hand) {
        // A new use replaces one already in progress, whereas the game ignores the call while an
        // item is in use.
        class_1799 stack = method_5998(hand);
        if (stack.method_7960()) return;
        activeStack = stack; activeHand = hand; useTimeLeft = stack.method_7935(this);
    }
    public class_1268 method_6058() { return activeHand == null ? class_1268.MAIN_HAND : activeHand; }
    public boolean isUsingItem() { return !activeStack.method_7960(); }

    /** Host: each server tick while an item is in use; at the end of its use time it is finished. */
    public void tickItemUse() {
        if (!isUsingItem()) return;
        if (method_5998(activeHand) != activeStack) { activeStack = class_1799.field_8037; return; }
        activeStack.method_7909().method_7852(method_37908(), this, activeStack, useTimeLeft);
        if (isUsingItem() && --useTimeLeft == 0) {
            class_1799 stack = activeStack;
            activeStack = class_1799.field_8037;
            class_1799 result = stack.method_7909().method_7861(stack, method_37908(), this);
            if (result != stack) method_5673(method_56079(activeHand), result);
        }
    }

    /** Host: letting go of the use button. */
    public void stopUsingItem() {
        if (!isUsingItem()) return;
        class_1799 stack = activeStack;
        activeStack = class_1799.field_8037;
        stack.method_7909().method_7840(stack, method_37908(), this, useTimeLeft);
    }
}
