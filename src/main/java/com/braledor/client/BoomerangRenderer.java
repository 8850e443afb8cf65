/*
 * Draws a spinning boomerang by adding two rotations to the pose stack, delegating to the parent
 * renderer and then restoring the stack, so the rotations do not reach later renders.
 */
package com.braledor.client;

import com.braledor.entity.BoomerangEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_953;

public class BoomerangRenderer extends class_953<BoomerangEntity> {
    public BoomerangRenderer(class_5617.class_5618 ctx) { super(ctx, 1.0f, false); }

    @Override
    public void method_3936(BoomerangEntity entity, float yaw, float partialTicks, class_4587 poseStack, class_4597 buffer, int light) {
        poseStack.method_22903();
        // The spin grows 42 degrees per tick, and partialTicks smooths it between ticks; for
        // example, field_6012 = 10 with partialTicks 0.5 gives 441 degrees.
        float rot = ((entity.field_6012 + partialTicks) * 42.0F);
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(rot));
        // The fixed 90-degree turn comes after the spin.
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(90.0F));
        super.method_3936(entity, yaw, partialTicks, poseStack, buffer, light);
        poseStack.method_22909();
    }
}
