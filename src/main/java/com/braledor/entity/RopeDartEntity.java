/*
 * An arrow-based projectile that anchors where it lands and then pulls. Hooked to a block, it
 * drags its owner to the anchor; hooked to an entity, it drags that entity toward the owner. The
 * hook state is two tracked values: the HOOKED flag and HOOKED_ENTITY, where -1 means a block
 * anchor. Each tick the dart removes itself if the owner is missing, not living or dead. It also
 * removes itself when the pull finishes, when it is out of range, after 200 hooked ticks, or when
 * no ROPE_DART is held; an unhooked dart expires after 100 ticks.
 */
package com.braledor.entity;

import com.braledor.ModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public final class RopeDartEntity extends class_1665 {
    /**
     * Compared against squared distance, so 48 squared (2304) is the effective bound.
     */
    public static final double MAX_DISTANCE = 48.0D;
    private static final class_2940<Boolean> HOOKED = class_2945.method_12791(RopeDartEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> HOOKED_ENTITY = class_2945.method_12791(RopeDartEntity.class, class_2943.field_13327);
    /**
     * Counts ticks spent hooked and is persisted. It is never reset by a new attach.
     */
    private int hookedTicks;

    public RopeDartEntity(class_1299<? extends RopeDartEntity> type, class_1937 level) {
        super(type, level);
        this.field_7572 = class_1666.field_7592;
        this.method_7438(0.0D);
    }

    public RopeDartEntity(class_1299<? extends RopeDartEntity> type, class_1937 level, class_1309 owner, class_1799 weapon) {
        super(type, owner, level, new class_1799(class_1802.field_8107), weapon.method_46651(1));
        this.field_7572 = class_1666.field_7592;
        this.method_7438(0.0D);
    }

    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(HOOKED, false);
        builder.method_56912(HOOKED_ENTITY, -1);
    }

    public void method_5773() {
        super.method_5773();
        class_1297 owner = this.method_24921();
        if (!(owner instanceof class_1309 livingOwner) || !owner.method_5805()) {
            this.method_31472();
            return;
        }

        if (isHooked()) {
            this.hookedTicks++;
            this.method_18799(class_243.field_1353);
            class_1297 hookedEntity = getHookedEntity();
            // The raw id is read here rather than the lookup result, because a null lookup would
            // otherwise be mistaken for a block anchor. A stored id that no longer resolves ends
            // the dart.
            if (field_6011.method_12789(HOOKED_ENTITY) >= 0) {
                if (hookedEntity == null || !hookedEntity.method_5805()) {
                    this.method_31472();
                    return;
                }
                // The dart rides the hooked entity at 55% of its height.
                this.method_5814(hookedEntity.method_23317(), hookedEntity.method_23323(0.55D), hookedEntity.method_23321());
                // Pulling runs only on the server, while the position follow above runs on both
                // sides.
                if (!this.method_37908().field_9236) pullEntityToward(hookedEntity, owner.method_19538());
                // Ends once the entity is within 2 blocks of the owner.
                if (hookedEntity.method_5739(owner) < 2.0F) this.method_31472();
            } else {
                if (!this.method_37908().field_9236) {
                    // pullOwnerToward also stops at 1.6 blocks, but this check additionally
                    // discards the dart once the owner arrives.
                    if (livingOwner.method_19538().method_1022(this.method_19538()) < 1.6D) {
                        this.method_31472();
                        return;
                    }
                    pullOwnerToward(livingOwner, this.method_19538());
                }
            }
            // Applies to both hook kinds: range, hooked time and whether the owner holds a rope
            // dart in either hand.
            if (this.method_5858(owner) > MAX_DISTANCE * MAX_DISTANCE || this.hookedTicks > 200 || !isHoldingRopeDart(livingOwner)) {
                this.method_31472();
            }
            return;
        }

        // The unhooked lifetime uses field_6012, and MAX_DISTANCE applies here too.
        if (this.field_6012 > 100 || this.method_5858(owner) > MAX_DISTANCE * MAX_DISTANCE) {
            this.method_31472();
        }
    }

    private static void pullOwnerToward(class_1309 owner, class_243 hook) {
        class_243 difference = hook.method_1020(owner.method_19538());
        double distance = difference.method_1033();
        if (distance < 1.6D) return;

        // Strength is 0.20 + 0.018 per block, capped at 0.68; for example, 10 blocks gives 0.38,
        // and the cap is reached near 26.7 blocks.
        double strength = Math.min(0.68D, 0.20D + distance * 0.018D);
        class_243 pull = difference.method_1029().method_1021(strength);
        // 72% of the owner's current velocity is kept, the pull is added, and the vertical gains
        // an extra 0.08.
        class_243 existing = owner.method_18798().method_1021(0.72D);
        owner.method_18799(existing.method_1031(pull.field_1352, pull.field_1351 + 0.08D, pull.field_1350));
        owner.field_6037 = true;
        owner.method_38785();
    }

    private static void pullEntityToward(class_1297 target, class_243 destination) {
        class_243 difference = destination.method_1020(target.method_19538());
        double distance = difference.method_1033();
        if (distance < 1.5D) return;

        // Strength is 0.24 + 0.016 per block, capped at 0.72 from 30 blocks; 10 blocks gives 0.40.
        // The target keeps 62% of its velocity.
        class_243 pull = difference.method_1029().method_1021(Math.min(0.72D, 0.24D + distance * 0.016D));
        target.method_18799(target.method_18798().method_1021(0.62D).method_1031(pull.field_1352, pull.field_1351 + 0.08D, pull.field_1350));
        target.field_6037 = true;
        target.method_38785();
    }

    private static boolean isHoldingRopeDart(class_1309 owner) {
        return owner.method_6047().method_31574(ModItems.ROPE_DART) || owner.method_6079().method_31574(ModItems.ROPE_DART);
    }

    protected void method_24920(class_3965 hit) {
        // The dart is placed at the hit point, nudged 0.02 outward along the face normal so it
        // sits just outside the block.
        this.method_33574(hit.method_17784().method_1019(class_243.method_24954(hit.method_17780().method_10163()).method_1021(0.02D)));
        // A block hit stores -1, so the tick logic pulls the owner toward the dart.
        attach(-1);
        this.method_37908().method_8396(null, this.method_24515(), class_3417.field_15151, class_3419.field_15248, 1.0F, 1.0F);
    }

    protected void method_7454(class_3966 hit) {
        // Contact with the owner is ignored, leaving the dart in flight.
        if (hit.method_17782() == this.method_24921()) return;
        this.method_33574(hit.method_17784());
        // The id from method_5628 is what getHookedEntity later resolves through method_8469.
        attach(hit.method_17782().method_5628());
        // A player target gets a different sound from other entities and blocks.
        this.method_37908().method_8396(null, this.method_24515(), hit.method_17782() instanceof class_1657 ? class_3417.field_15224 : class_3417.field_15151, class_3419.field_15248, 1.0F, 1.0F);
    }

    /**
     * Sets both tracked values, calls method_7433(true) and stops the dart.
     */
    private void attach(int entityId) {
        this.field_6011.method_12778(HOOKED, true);
        this.field_6011.method_12778(HOOKED_ENTITY, entityId);
        this.method_7433(true);
        this.method_18799(class_243.field_1353);
    }

    public boolean isHooked() { return this.field_6011.method_12789(HOOKED); }
    private class_1297 getHookedEntity() {
        int id = this.field_6011.method_12789(HOOKED_ENTITY);
        // Negative ids mean a block anchor; the lookup can also return null for an id that no
        // longer exists.
        return id < 0 ? null : this.method_37908().method_8469(id);
    }
    /**
     * Supplies an empty stack.
     */
    @Override protected class_1799 method_57314() { return class_1799.field_8037; }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10556("Hooked", isHooked());
        tag.method_10569("HookedTicks", this.hookedTicks);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // The entity id is not saved, so a dart reloaded while hooked always reattaches as a block
        // anchor.
        if (tag.method_10577("Hooked")) attach(-1);
        this.hookedTicks = tag.method_10550("HookedTicks");
    }
}
