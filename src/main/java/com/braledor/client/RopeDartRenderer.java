/*
 * Draws the dart with the parent renderer, then adds a sagging brown line strip from the dart to
 * its owner. Both end points are interpolated by the partial tick. The rope vertices are relative
 * to the dart, so the strip starts at the origin of the pose matrix and ends at the owner offset.
 */
package com.braledor.client;

import com.braledor.entity.RopeDartEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_876;

import org.joml.Matrix4f;

public final class RopeDartRenderer extends class_876<RopeDartEntity> {

    private static final class_2960 ARROW_TEXTURE =
            class_2960.method_60656("textures/entity/projectiles/arrow.png");

    public RopeDartRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3875(RopeDartEntity dart,
                            float yaw,
                            float partialTick,
                            class_4587 poseStack,
                            class_4597 buffers,
                            int packedLight) {
        super.method_3875(dart, yaw, partialTick, poseStack, buffers, packedLight);

        class_1297 owner = dart.method_24921();
        // Without an owner there is nothing to tie the rope to, so only the dart itself is drawn.
        if (owner == null) {
            return;
        }

        class_243 dartPosition = dart.method_30950(partialTick);
        class_243 handPosition = owner.method_30951(partialTick);
        // offset points from the dart to the owner-side point, so vertex positions are fractions
        // of it.
        class_243 offset = handPosition.method_1020(dartPosition);

        poseStack.method_22903();
        Matrix4f matrix = poseStack.method_23760().method_23761();

        class_4588 rope = buffers.getBuffer(class_1921.method_49043(2.5));
        // The bound is inclusive, which gives 25 vertices, so the strip reaches both ends exactly
        // at progress 0 and 1.
        for (int segment = 0; segment <= 24; segment++) {
            float progress = segment / 24.0F;
            // The sine is zero at both ends and peaks at mid-rope. Its depth is 2.5% of the rope
            // length, capped at 0.45. For example, a 10-block rope sags 0.25 at the middle, and
            // ropes of 18 blocks or more hit the cap.
            float sag = (float) (-Math.sin(Math.PI * progress) * Math.min(0.45, offset.method_1033() * 0.025));
            rope.method_22918(
                    matrix,
                    (float) (offset.field_1352 * progress),
                    (float) (offset.field_1351 * progress + sag),
                    (float) (offset.field_1350 * progress)
            ).method_1336(112, 72, 38, 255).method_60831(poseStack.method_23760(), 0.0F, 1.0F, 0.0F);
        }

        poseStack.method_22909();
    }

    @Override
    public class_2960 method_3931(RopeDartEntity entity) {
        // The dart reuses the vanilla arrow texture.
        return ARROW_TEXTURE;
    }
}
