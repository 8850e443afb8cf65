/*
 * Adds per-entity state and hooks to class_1309 for four features: a slow club swing timer exposed
 * through ClubSwingState, PURE_HEART on the chest slot refusing and clearing effects, PARASITE
 * life steal for a direct attacker, and a DETONATION_CURSE blast. Health is stored at the start of
 * method_6074 and compared at its end to find the real loss. The tick hook at the end of
 * method_5773 counts the swing timer down, and the detonated flag lets the blast fire at most once
 * per entity.
 */
package com.braledor.mixin;

import com.braledor.ClubSwingState;
import com.braledor.ModEnchantments;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin implements ClubSwingState {
    @Unique
    private float fightandflight$healthBeforeDamage;

    @Unique
    private boolean fightandflight$detonated;

    @Unique
    private int fightandflight$slowClubSwingTicks;

    @Override
    public void fightandflight$startSlowClubSwing() {
        // Sets 14 ticks; the tick hook takes one off each tick, so the override below lasts 14
        // ticks.
        fightandflight$slowClubSwingTicks = 14;
    }

    @Inject(method = "method_6028", at = @At("HEAD"), cancellable = true)
    private void fightandflight$slowClubSwing(CallbackInfoReturnable<Integer> cir) {
        // While the timer is positive, method_6028 returns 12 without running its own body.
        if (fightandflight$slowClubSwingTicks > 0) cir.setReturnValue(12);
    }

    @Inject(method = "method_6049", at = @At("HEAD"), cancellable = true)
    private void fightandflight$pureHeart(class_1293 effect, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;
        class_1799 chestplate = entity.method_6118(class_1304.field_6174);
        // Returning false at the start refuses method_6049 whenever the chest-slot stack has
        // PURE_HEART.
        if (ModEnchantments.getLevel(entity.method_37908(), chestplate, ModEnchantments.PURE_HEART) > 0) cir.setReturnValue(false);
    }

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void fightandflight$clearEffectsForPureHeart(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        if (fightandflight$slowClubSwingTicks > 0) fightandflight$slowClubSwingTicks--;
        class_1799 chestplate = entity.method_6118(class_1304.field_6174);
        // Calls method_6012 every tick while method_6026 is non-empty and PURE_HEART is on the
        // chest slot.
        if (!entity.method_6026().isEmpty() && ModEnchantments.getLevel(entity.method_37908(), chestplate, ModEnchantments.PURE_HEART) > 0) entity.method_6012();
    }

    @Inject(method = "method_6074", at = @At("HEAD"))
    private void fightandflight$captureHealth(class_1282 source, float amount, CallbackInfo ci) {
        fightandflight$healthBeforeDamage = ((class_1309) (Object) this).method_6032();
    }

    // Heals the direct melee attacker by a share of the health actually lost.
    @Inject(method = "method_6074", at = @At("TAIL"))
    private void fightandflight$parasiteLifeSteal(class_1282 source, float amount, CallbackInfo ci) {
        class_1309 victim = (class_1309) (Object) this;
        if (victim.method_37908().field_9236) return;
        // Clamped at zero so a health gain during method_6074 never counts as damage.
        float damageDealt = Math.max(0.0F, fightandflight$healthBeforeDamage - victim.method_6032());
        // Steals only when health dropped, the method_5529 entity is living and not the victim,
        // and method_5526 is that same entity.
        if (!(damageDealt > 0.0F) || !(source.method_5529() instanceof class_1309 attacker) || attacker == victim || source.method_5526() != attacker) return;
        class_1799 weapon = attacker.method_6047();
        int level = ModEnchantments.getLevel(victim.method_37908(), weapon, ModEnchantments.PARASITE);
        // Heals 25% plus 5% per level of the real loss; 10 health lost at level 2 heals 3.5.
        if (level > 0) attacker.method_6025(damageDealt * (0.25F + level * 0.05F));
    }

    @Inject(method = "method_5643", at = @At("RETURN"))
    private void fightandflight$afterDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 victim = (class_1309) (Object) this;
        if (!cir.getReturnValue()) return;
        // Runs only when method_5643 returned true, method_29504 holds, and this entity has not
        // already exploded.
        if (fightandflight$detonated || !victim.method_29504()) return;
        int cursedPieces = 0;
        for (class_1799 armor : victim.method_5661()) {
            if (ModEnchantments.getLevel(victim.method_37908(), armor, ModEnchantments.DETONATION_CURSE) > 0) cursedPieces++;
        }
        if (cursedPieces == 0 || victim.method_37908().field_9236) return;

        // Set before the explosion so any further method_5643 call on this entity returns early.
        fightandflight$detonated = true;
        // Cursed pieces are destroyed in the blast; each extra piece makes it stronger.
        for (class_1304 slot : new class_1304[]{class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169}) {
            class_1799 armor = victim.method_6118(slot);
            if (ModEnchantments.getLevel(victim.method_37908(), armor, ModEnchantments.DETONATION_CURSE) > 0) victim.method_5673(slot, class_1799.field_8037);
        }
        // One piece gives power 2.5 and each extra adds 1.5: two give 4.0, four give 7.0.
        float power = 2.5F + (cursedPieces - 1) * 1.5F;
        victim.method_37908().method_8437(victim, victim.method_23317(), victim.method_23318() + 0.5D, victim.method_23321(), power, class_1937.class_7867.field_40889);
    }
}
