/*
 * A class_1829 subclass built with the fixed values 5 and -3.45F for its tier. Its use action
 * starts a slow swing on the player and hands a queued ground slam to ClubSwingHandler instead of
 * striking at once. The slam's radius and damage come from the SHOCKWAVE enchantment level of the
 * held club.
 */
package com.braledor.item;

import com.braledor.ClubSwingHandler;
import com.braledor.ClubSwingState;
import com.braledor.ModEnchantments;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1937;

public class ClubItem extends class_1829 {
    public ClubItem(class_1832 tier, class_1792.class_1793 properties) {
        super(tier, properties.method_57348(class_1829.method_57394(tier, 5, -3.45F)));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        ((ClubSwingState) player).fightandflight$startSlowClubSwing();
        player.method_23667(hand, true);
        if (!level.field_9236) {
            class_1799 club = player.method_5998(hand);
            // Shockwave enchantment widens and strengthens the ground slam
            int shockwaveLevel = ModEnchantments.getLevel(level, club, ModEnchantments.SHOCKWAVE);
            // Level 0 gives radius 3.0, levels 1 and 2 give 4.0, and level 3 or higher gives 5.0.
            double radius = shockwaveLevel >= 3 ? 5.0 : shockwaveLevel > 0 ? 4.0 : 3.0;
            // Damage is 2 plus the level, so level 1 matches the unenchanted 3.0 and level 3 gives
            // 5.0; queue receives double that, for example 10.0F.
            float damage = shockwaveLevel > 0 ? 2.0F + shockwaveLevel : 3.0F;
            ClubSwingHandler.queue(player, hand, club, radius, damage * 2.0F);
            // The 60-tick value set through method_7357 is only applied when level.field_9236 is
            // false.
            player.method_7357().method_7906(this, 60);
        }
        return class_1271.method_29237(player.method_5998(hand), level.field_9236);
    }
}
