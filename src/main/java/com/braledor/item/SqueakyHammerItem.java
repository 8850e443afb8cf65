/*
 * A class_1829 whose attribute set is built by hand instead of from its tier. There are three
 * modifiers, each with class_1322.class_1323.field_6328 and slot group class_9274.field_49217,
 * giving 0.0, -1.0 and 3.0 on class_5134 field_23721, field_23723 and field_23722. The first two
 * reuse the ids held in class_1792's static fields field_8006 and field_8001, and the third uses
 * KNOCKBACK_ID. On method_59978 the parent behaviour runs first, then ModSounds.HAMMER_HIT plays
 * at the target.
 */
package com.braledor.item;

import com.braledor.Fightandflight;
import com.braledor.ModSounds;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

public final class SqueakyHammerItem extends class_1829 {
    /**
     * Built once through Fightandflight.id and shared by every instance as the third modifier's
     * id.
     */
    private static final class_2960 KNOCKBACK_ID = Fightandflight.id("squeaky_hammer_knockback");

    public SqueakyHammerItem(class_1832 tier, class_1792.class_1793 properties) {
        // Unlike ClubItem, which derives attributes from the tier through method_57394, this
        // passes constants, so the same three values apply whatever tier is given.
        super(tier, properties.method_57348(createHammerAttributes()));
    }

    private static class_9285 createHammerAttributes() {
        return class_9285.method_57480()
                .method_57487(
                        class_5134.field_23721,
                        new class_1322(class_1792.field_8006, 0.0D, class_1322.class_1323.field_6328),
                        class_9274.field_49217
                )
                .method_57487(
                        class_5134.field_23723,
                        new class_1322(class_1792.field_8001, -1.0D, class_1322.class_1323.field_6328),
                        class_9274.field_49217
                )
                .method_57487(
                        class_5134.field_23722,
                        new class_1322(KNOCKBACK_ID, 3.0D, class_1322.class_1323.field_6328),
                        class_9274.field_49217
                )
                .method_57486();
    }

    @Override
    public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {
        super.method_59978(stack, target, attacker);
        // The sound goes through the target's own level with a null first argument, so it plays
        // where the hit entity stands, not at the attacker.
        target.method_37908().method_8396(
                null,
                target.method_24515(),
                ModSounds.HAMMER_HIT,
                class_3419.field_15248,
                0.65F,
                1.0F
        );
    }
}
