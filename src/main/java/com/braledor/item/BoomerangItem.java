/*
 * A throwable item whose use time is counted and, on release, turned into a charge between 0 and 1
 * that scales both the thrown BoomerangEntity's damage and its speed. method_7836 only starts the
 * use. method_7840 later gets the remaining time and subtracts it from the 72000 returned by
 * method_7881 to find how many ticks were held. It spawns the entity only when level.field_9236 is
 * false, while the sound and the method_7259 call run either way. damage and enchantmentValue are
 * fixed per instance by the constructor.
 */
package com.braledor.item;

import com.braledor.ModEntities;
import com.braledor.ModSounds;
import com.braledor.entity.BoomerangEntity;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public class BoomerangItem extends class_1792 {
    /**
     * Damage at full charge, used by the tooltip and by the thrown entity; the entity receives
     * damage times charge, so damage 6 held for 10 ticks gives 3.
     */
    private final float damage;
    /**
     * Returned unchanged by method_7837.
     */
    private final int enchantmentValue;

    public BoomerangItem(class_1792.class_1793 properties, float damage, int enchantmentValue) {
        super(properties);
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
    }

    @Override
    public int method_7837() {
        return enchantmentValue;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 tooltipFlag) {
        // Whole numbers are shown without a trailing ".0"
        String damageText = damage == (int) damage
                ? Integer.toString((int) damage)
                : Float.toString(damage);
        // Example: damage 4.5F fails the whole-number test and is shown as "4.5"; the translated
        // line is formatted with class_124.field_1077.
        tooltip.add(class_2561.method_43469(
                "tooltip.fightandflight.boomerang_damage",
                damageText
        ).method_27692(class_124.field_1077));
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // method_7840 calls this method again to find the start value, so usedTicks stays correct
        // if this constant changes.
        return 72000;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // Nothing is thrown here; the throw waits for method_7840 on release.
        player.method_6019(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 level, class_1309 user, int timeLeft) {
        // Example: a release with timeLeft 71990 gives usedTicks 10.
        int usedTicks = method_7881(stack, user) - timeLeft;
        // Releases under 2 ticks, and users that are not class_1657, return with no sound, no stat
        // and no throw.
        if (usedTicks < 2 || !(user instanceof class_1657 player)) {
            return;
        }

        // Full charge is reached after one second of drawing
        float charge = Math.min(usedTicks / 20.0F, 1.0F);

        if (!level.field_9236) {
            // Built from stack before method_7934 shrinks it, so the copy is made from the count
            // as it was at release.
            class_1799 projectileStack = stack.method_46651(1);
            // When method_31549().field_7477 is true, the held stack keeps its count and the
            // projectile copy gets no method_7970 call.
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
                projectileStack.method_7970(1, player, class_1309.method_56079(player.method_6058()));
            }

            // Example: usedTicks 10 gives charge 0.5, so the entity gets damage * 0.5, and its
            // speed below is 1.0 + 0.5 * 1.5 = 1.75.
            BoomerangEntity boomerang = new BoomerangEntity(
                    ModEntities.BOOMERANG,
                    level,
                    player,
                    projectileStack,
                    damage * charge,
                    charge
            );
            // Speed runs from 1.0F at zero charge to 2.5F at full charge.
            boomerang.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 1.0F + charge * 1.5F, 0.0F);
            level.method_8649(boomerang);
        }

        // Pitch rises with charge, from 0.85 at zero to 1.15 at full.
        level.method_8396(
                null,
                player.method_24515(),
                ModSounds.BOOMERANG_THROW,
                class_3419.field_15248,
                0.65F,
                0.85F + charge * 0.3F
        );
        player.method_7259(class_3468.field_15372.method_14956(this));
    }
}
