/*
 * Registers three entity types into class_7923.field_41177 as static fields, so registration
 * happens when the class first loads. initialize has an empty body and exists only to trigger that
 * load. All three use class_1311.field_17715 and a 64-block tracking range.
 */
package com.braledor;

import com.braledor.entity.BoomerangEntity;
import com.braledor.entity.RopeDartEntity;
import com.braledor.entity.SmokeBombEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public final class ModEntities {
    /**
     * Sized 0.55 by 0.12 and, like the rope dart, given a tracked update rate of 1, which the
     * smoke bomb does not set.
     */
    public static final class_1299<BoomerangEntity> BOOMERANG = class_2378.method_10230(class_7923.field_41177, Fightandflight.id("boomerang"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, BoomerangEntity::new).dimensions(class_4048.method_18385(0.55f, 0.12f)).trackRangeBlocks(64).trackedUpdateRate(1).build());
    public static final class_1299<SmokeBombEntity> SMOKE_BOMB = class_2378.method_10230(class_7923.field_41177, Fightandflight.id("smoke_bomb"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, SmokeBombEntity::new).dimensions(class_4048.method_18385(0.25f, 0.25f)).trackRangeBlocks(64).build());
    public static final class_1299<RopeDartEntity> ROPE_DART = class_2378.method_10230(class_7923.field_41177, Fightandflight.id("rope_dart"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, RopeDartEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f)).trackRangeBlocks(64).trackedUpdateRate(1).build());
    /**
     * Calling this is enough to run the registrations above.
     */
    public static void initialize() {}
}
