/*
 * Adjusts the pose stack just before class_989.method_4192 calls class_759.method_3233, and only
 * for ROPE_DART stacks, so that item is drawn shifted, turned and shrunk while every other item
 * renders unchanged.
 */
package com.braledor.mixin;

import com.braledor.ModItems;

import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_989;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_989.class)
public abstract class ItemInHandLayerMixin {
    @Inject(method = "method_4192", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_759;method_3233(Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;Lnet/minecraft/class_811;ZLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V"))
    private void fightandflight$positionRopeDart(class_1309 entity, class_1799 stack, class_811 context, class_1306 arm, class_4587 poses, class_4597 buffers, int light, CallbackInfo ci) {
        if (!stack.method_31574(ModItems.ROPE_DART)) return;
        // side is 1 for field_6183 and -1 for the other arm, which mirrors both rotations.
        float side = arm == class_1306.field_6183 ? 1.0F : -1.0F;
        // Order matters: the 1/32 shift is applied first, then -90 degrees about field_40716 and
        // 55 degrees about field_40718, each signed by side, then a uniform 0.68 scale.
        poses.method_46416(0.0F, 0.0F, 0.03125F);
        poses.method_22907(class_7833.field_40716.rotationDegrees(-90.0F * side));
        poses.method_22907(class_7833.field_40718.rotationDegrees(55.0F * side));
        poses.method_22905(0.68F, 0.68F, 0.68F);
    }
}
