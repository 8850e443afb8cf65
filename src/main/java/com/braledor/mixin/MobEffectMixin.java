/*
 * Cancels class_1291's method_5564 at its start when the affected entity's chest-slot stack has
 * PURE_HEART above level zero, so that method applies nothing to it. The arguments for both source
 * entities, the amplification and the health are ignored by this check.
 */
package com.braledor.mixin;

import com.braledor.ModEnchantments;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1291.class)
public abstract class MobEffectMixin {
    @Inject(method = "method_5564", at = @At("HEAD"), cancellable = true)
    private void fightandflight$pureHeartBlocksInstantEffects(class_1297 sourceEntity, class_1297 indirectEntity, class_1309 living, int amplification, double health, CallbackInfo ci) {
        class_1799 chestplate = living.method_6118(class_1304.field_6174);
        if (ModEnchantments.getLevel(living.method_37908(), chestplate, ModEnchantments.PURE_HEART) > 0) ci.cancel();
    }
}
