/*
 * Hooks two crossbow methods for the BURST_FIRE and REPEATER enchantments and leaves the timing
 * and spread to CrossbowFireHandler.
 */
package com.braledor.mixin;

import com.braledor.CrossbowFireHandler;
import com.braledor.ModEnchantments;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1764.class)
public abstract class CrossbowItemMixin {
    /**
     * Runs spreadBurst before method_7777's own body whenever the stack has BURST_FIRE; the
     * injection is not cancellable, so the normal shot still follows.
     */
    @Inject(method = "method_7777", at = @At("HEAD"))
    private void fightandflight$spaceBurstShots(class_1937 level, class_1309 shooter, class_1268 hand, class_1799 stack, float power, float divergence, class_1309 target, CallbackInfo ci) {
        if (ModEnchantments.getLevel(level, stack, ModEnchantments.BURST_FIRE) > 0) CrossbowFireHandler.spreadBurst(level, shooter, hand, stack, power);
    }

    // With Repeater, a fully charged crossbow fires immediately while still being held.
    @Inject(method = "method_7852", at = @At("TAIL"))
    private void fightandflight$automaticFire(class_1937 level, class_1309 user, class_1799 stack, int remainingUseTicks, CallbackInfo ci) {
        if (level.field_9236 || ModEnchantments.getLevel(level, stack, ModEnchantments.REPEATER) == 0) return;
        class_1764 crossbow = (class_1764) (Object) this;
        // used counts the ticks held so far; with method_7935 at 100 and 75 remaining, used is 25,
        // and firing waits until it reaches method_7775 for this stack.
        int used = stack.method_7935(user) - remainingUseTicks;
        if (used < class_1764.method_7775(stack, user)) return;
        if (!CrossbowFireHandler.repeaterReady(level, user)) return;
        // method_7840 runs first; if method_7781 does not hold for the stack afterwards, no shot
        // is made.
        crossbow.method_7840(stack, level, user, remainingUseTicks);
        if (!class_1764.method_7781(stack)) return;
        class_1268 hand = user.method_6058();
        // Shoots with speed 3.15, divergence 1.0 and no target, then method_6019 is called with
        // the same hand.
        crossbow.method_7777(level, user, hand, stack, 3.15F, 1.0F, null);
        user.method_6019(hand);
    }
}
