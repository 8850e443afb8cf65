/*
 * Cancels method_5564 of class_8632 at its start whenever the affected entity's chest-slot stack
 * (class_1304.field_6174) has PURE_HEART above level zero. Cancelling at the start skips the whole
 * original body, so the amplification and health arguments are never applied.
 */
package com.braledor.mixin;

import com.braledor.ModEnchantments;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net/minecraft/class_8632")
public abstract class HealOrHarmMobEffectMixin {
    @Inject(method = "method_5564", at = @At("HEAD"), cancellable = true)
    private void fightandflight$pureHeartBlocksInstantHealthAndDamage(class_1297 sourceEntity, class_1297 indirectEntity, class_1309 living, int amplification, double health, CallbackInfo ci) {
        class_1799 chestplate = living.method_6118(class_1304.field_6174);
        // getLevel is read against the affected entity's own level, not that of sourceEntity or
        // indirectEntity.
        if (ModEnchantments.getLevel(living.method_37908(), chestplate, ModEnchantments.PURE_HEART) > 0) ci.cancel();
    }
}
