/*
 * A thrown projectile that flies out, curves sideways and steers back to its owner. It damages
 * each entity at most once per throw, and its hits trigger enchantment effects plus an optional
 * area push scaled by the WIND_BURST level. Every tick it tests for hits, then after tick 12
 * blends its velocity toward the owner's eye, then moves itself with drag and gravity. A player
 * owner within 1.4 blocks catches it. The thrown stack lives in the stack field and is mirrored
 * into the tracked ITEM value for display.
 */
package com.braledor.entity;

import com.braledor.ModEnchantments;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5134;

public class BoomerangEntity extends class_1676 implements class_3856 {
    /**
     * Registered with an empty default in method_5693; only the throwing constructor sets a real
     * stack.
     */
    private static final class_2940<class_1799> ITEM = class_2945.method_12791(BoomerangEntity.class, class_2943.field_13322);
    private class_1799 stack = class_1799.field_8037;
    private double damage = 2.0D;
    private int age;
    /**
     * UUIDs of entities already struck this throw. Set.add returning false is what rejects a
     * repeat contact on the way back.
     */
    private final Set<UUID> hitEntities = new HashSet<UUID>();
    /**
     * A horizontal sideways drift. It stays zero when the entity is built with the level-only
     * constructor.
     */
    private class_243 curve = class_243.field_1353;

    public BoomerangEntity(class_1299<? extends BoomerangEntity> type, class_1937 level) { super(type, level); }
    public BoomerangEntity(class_1299<? extends BoomerangEntity> type, class_1937 level, class_1309 owner, class_1799 item, double baseDamage, float power) {
        this(type, level);
        this.method_7432(owner);
        class_243 look = owner.method_5720();
        // Spawns 0.25 blocks ahead of the owner's eye along the look direction.
        this.method_33574(owner.method_33571().method_1019(look.method_1021(0.25D)));
        this.stack = item;
        this.damage = baseDamage;
        this.field_6011.method_12778(ITEM, item);
        // (-z, 0, x) is the look direction turned 90 degrees in the horizontal plane, normalised
        // and then scaled to 0.035; for example, look (1, 0, 0) gives (0, 0, 0.035).
        curve = new class_243(-look.field_1350, 0.0D, look.field_1352).method_1029().method_1021(0.035D);
    }

    protected void method_5693(class_2945.class_9222 builder) { builder.method_56912(ITEM, class_1799.field_8037); }

    public void method_5773() {
        super.method_5773();
        ++this.age;
        // A non-miss result goes to method_7488, which leads to the entity and block handlers
        // below.
        class_239 hit = class_1675.method_49997(this, candidate -> this.method_26958(candidate));
        if (hit.method_17783() != class_239.class_240.field_1333) this.method_7488(hit);

        class_1297 owner = this.method_24921();
        // After tick 12 the velocity keeps 82% of itself, gains 0.18 along the unit direction to
        // the owner's eye, and loses 0.35 of curve (0.01225 for a 0.035 curve), so the return path
        // bends to the opposite side.
        if (this.age > 12 && owner != null) {
            class_243 to = owner.method_33571().method_1020(this.method_19538());
            double dist = to.method_1033();
            this.method_18799(this.method_18798().method_1021(0.82D).method_1019(to.method_1029().method_1021(0.18D)).method_1020(curve.method_1021(0.35D)));
            // Only a player owner can catch it; any other owner relies on the 200-tick cap.
            if (dist < 1.4D) {
                if (owner instanceof class_1657 p) {
                    if (!p.method_31549().field_7477) p.method_31548().method_7398(this.stack);
                    this.method_31472();
                    return;
                }
            }
        }
        // Movement uses the velocity just steered above. Drag of 0.99 and a downward 0.01 are
        // applied after the move, so they take effect next tick.
        class_243 v = this.method_18798();
        this.method_5814(this.method_23317() + v.field_1352, this.method_23318() + v.field_1351, this.method_23321() + v.field_1350);
        this.method_18799(v.method_1021(0.99D).method_1031(0.0D, -0.01D, 0.0D));
        // Spins the yaw 35 degrees per tick.
        this.method_36456(this.method_36454() + 35.0F);
        // Hard lifetime cap of 200 ticks, so a boomerang that never reaches its owner still
        // despawns, dropping its item unless a creative owner kept theirs.
        if (this.age > 200) {
            if (!(owner instanceof class_1657 p && p.method_31549().field_7477)) this.method_5775(this.stack);
            this.method_31472();
        }
    }

    protected void method_7454(class_3966 hit) {
        class_1297 target = hit.method_17782();
        // The UUID is recorded before damage is attempted, so a target whose damage is refused is
        // still used up for this throw.
        if (target == this.method_24921() || !this.hitEntities.add(target.method_5667())) return;
        class_1282 source = this.method_48923().method_48811(this, this.method_24921());
        float hitDamage = (float)this.damage;
        if (this.method_37908() instanceof class_3218 server) {
            // Enchantment-modified damage is computed only on the server; the client keeps the
            // base value.
            hitDamage = class_1890.method_60120(server, this.stack, target, source, hitDamage);
        }
        // Knockback, post-attack effects and the wind burst all need the damage to be accepted.
        if (target.method_5643(source, hitDamage)) {
            int wind = ModEnchantments.getLevel(this.method_37908(), this.stack, ModEnchantments.WIND_BURST);
            if (this.method_37908() instanceof class_3218 server) {
                if (target instanceof class_1309 living) {
                    // One minus the knockback-resistance attribute, floored at 0; for example, a
                    // resistance of 0.4 leaves 0.6.
                    double resistance = Math.max(0.0D, 1.0D - living.method_45325(class_5134.field_23718));
                    // Knockback starts from 0, so only enchantments produce any. It is scaled by
                    // 0.6 and the resistance, and pushes horizontally along the boomerang's
                    // flight.
                    double knockback = class_1890.method_60175(server, this.stack, target, source, 0.0F) * 0.6D * resistance;
                    class_243 push = this.method_18798()
                            .method_18805(1.0D, 0.0D, 1.0D)
                            .method_1029()
                            .method_1021(knockback);
                    // A zero push, such as one from a stack without a knockback enchantment, is
                    // skipped.
                    if (push.method_1027() > 0.0D) living.method_5762(push.field_1352, 0.1D, push.field_1350);
                }
                // Post-attack effects run on a copy with WIND_BURST stripped, so that
                // enchantment's own effect does not fire there; the block below applies it
                // instead.
                class_1799 postAttackStack = this.stack.method_7972();
                class_1890.method_57531(postAttackStack, enchantments -> enchantments.method_57548((holder) -> holder.method_40225(ModEnchantments.WIND_BURST)));
                class_1890.method_60619(server, target, source, postAttackStack);
            }
            if (wind > 0 && !this.method_37908().field_9236) {
                // For level 2, strength is 1.85 horizontally and the upward component is 0.41.
                double strength = 1.15D + 0.35D * wind;
                // Living entities within 3.5 blocks of the target's box, excluding the target and
                // the owner, are pushed away from the target.
                for (class_1309 nearby : this.method_37908().method_8390(class_1309.class, target.method_5829().method_1014(3.5D), e -> e != target && e != this.method_24921())) {
                    class_243 away = nearby.method_19538().method_1020(target.method_19538());
                    // Entities nearly on top of the target (squared distance of 0.01 or less) get
                    // no push, since the direction would be meaningless, but they are still
                    // flagged below.
                    if (away.method_1027() > 0.01D) nearby.method_5762(away.method_1029().field_1352 * strength, 0.25D + 0.08D * wind, away.method_1029().field_1350 * strength);
                    nearby.field_6037 = true;
                }
                ((class_3218)this.method_37908()).method_14199(class_2398.field_49140, target.method_23317(), target.method_23318() + 0.5D, target.method_23321(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
                // The sound's pitch rises by 0.1 per level.
                this.method_37908().method_8396(null, target.method_24515(), class_3417.field_49044.comp_349(), class_3419.field_15248, 0.65F, 0.9F + 0.1F * wind);
            }
        }
        // Reached after every accepted or refused first hit; the velocity reverses at a quarter of
        // its strength so the boomerang bounces back.
        this.method_18799(this.method_18798().method_1021(-0.25D));
    }
    /**
     * A block hit reverses the velocity and keeps 30%.
     */
    protected void method_24920(class_3965 hit) { this.method_18799(this.method_18798().method_1021(-0.3D)); }
    /**
     * Reading and writing store nothing, so the stack, damage, age and hit set are not kept across
     * a save.
     */
    protected void method_5749(class_2487 tag) {}
    protected void method_5652(class_2487 tag) {}
    public class_1799 method_59958() { return this.stack; }
    /**
     * Reads the tracked copy, so the client sees the stack even though its own stack field is set
     * only by the throwing constructor.
     */
    public class_1799 displayStack() { return this.field_6011.method_12789(ITEM); }
    public class_1799 method_7495() { return this.displayStack(); }
}
