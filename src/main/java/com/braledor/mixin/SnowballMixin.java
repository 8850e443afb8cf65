/*
 * Adds item-dependent on-hit effects to class_1680 projectiles at the start of method_7488, chosen
 * by the stack from method_7495. The original hit handling still runs afterwards.
 */
package com.braledor.mixin;

import com.braledor.ModSounds;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1680;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_239;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_2504;
import net.minecraft.class_2506;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1680.class)
public abstract class SnowballMixin {
    // Thrown items reuse the snowball entity; the effect depends on which item was thrown.
    @Inject(method = "method_7488", at = @At("HEAD"))
    private void fightandflight$hit(class_239 hitResult, CallbackInfo ci) {
        class_1680 self = (class_1680) (Object) this;
        class_1799 stack = self.method_7495();
        // Entity effects apply only to living targets: field_8777 passes 2.0 and the negated
        // horizontal velocity to method_6005, field_8543 gives field_5909 for 60 ticks at
        // amplifier 9, and field_8621 deals 5 damage credited to this projectile and its owner.
        if (hitResult instanceof class_3966 entityHit && entityHit.method_17782() instanceof class_1309 entity) {
            if (stack.method_31574(class_1802.field_8777)) entity.method_6005(2.0D, -self.method_18798().field_1352, -self.method_18798().field_1350);
            if (stack.method_31574(class_1802.field_8543)) entity.method_6092(new class_1293(class_1294.field_5909, 60, 9));
            if (stack.method_31574(class_1802.field_8621)) entity.method_5643(self.method_48923().method_48811(self, self.method_24921()), 5.0F);
        }
        // A field_8621 block hit breaks only field_10033, field_10285, or class_2506 and
        // class_2504 blocks, with drops, crediting the owner.
        if (hitResult instanceof class_3965 blockHit && stack.method_31574(class_1802.field_8621)) {
            class_2248 block = self.method_37908().method_8320(blockHit.method_17777()).method_26204();
            if (block == class_2246.field_10033 || block == class_2246.field_10285 || block instanceof class_2506 || block instanceof class_2504) self.method_37908().method_8651(blockHit.method_17777(), true, self.method_24921());
        }
        // Runs for block and entity hits alike, only when the level is a class_3218.
        if (stack.method_31574(class_1802.field_8696) && self.method_37908() instanceof class_3218 server) {
            server.method_14199(new class_2392(class_2398.field_11218, stack), self.method_23317(), self.method_23318(), self.method_23321(), 12, 0.15D, 0.15D, 0.15D, 0.08D);
            // One throw in 25 on average plays CLAY_SQUISH, otherwise field_14640; pitch spans 0.9
            // to 1.1.
            class_3414 sound = self.method_59922().method_43048(25) == 0 ? ModSounds.CLAY_SQUISH : class_3417.field_14640;
            self.method_37908().method_8396(null, self.method_24515(), sound, class_3419.field_15248, 0.65F, 0.9F + self.method_59922().method_43057() * 0.2F);
        }
    }
}
