/*
 * One use action that either recalls or throws. When level.field_9236 is false, it first finds
 * every RopeDartEntity whose method_24921() is this player inside the player's box grown by 52,
 * calls method_31472 on each, and if any were found returns early with a 5-tick cooldown.
 * Otherwise it spawns a new dart holding the held stack and applies method_7970 to that stack. The
 * sound and the 10-tick cooldown run on both sides, but the recall path returns before reaching
 * them.
 */
package com.braledor.item;

import com.braledor.ModEntities;
import com.braledor.entity.RopeDartEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class RopeDartItem extends class_1792 {
    public RopeDartItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 heldItem = player.method_5998(hand);

        if (!level.field_9236) {
            // Using the item while a dart is out removes the player's darts instead of throwing
            boolean recalledDart = false;
            // A dart lying outside the grown box is not found, so a new throw follows even though
            // that dart is still out.
            for (RopeDartEntity dart : level.method_8390(
                    RopeDartEntity.class,
                    player.method_5829().method_1014(52.0),
                    candidate -> candidate.method_24921() == player
            )) {
                dart.method_31472();
                recalledDart = true;
            }

            if (recalledDart) {
                player.method_7357().method_7906(this, 5);
                // Returning here skips the throw sound and the 10-tick cooldown below.
                return class_1271.method_22427(heldItem);
            }

            // The held stack instance itself is handed to the entity, not a copy.
            RopeDartEntity dart = new RopeDartEntity(
                    ModEntities.ROPE_DART,
                    level,
                    player,
                    heldItem
            );
            dart.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 2.6F, 0.25F);
            level.method_8649(dart);
            heldItem.method_7970(1, player, class_1309.method_56079(hand));
        }

        level.method_8396(
                null,
                player.method_24515(),
                class_3417.field_15187,
                class_3419.field_15248,
                0.65F,
                1.15F
        );
        player.method_7357().method_7906(this, 10);
        return class_1271.method_29237(heldItem, level.field_9236);
    }
}
