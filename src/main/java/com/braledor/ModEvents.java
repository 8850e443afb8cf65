/*
 * Registers three behaviors through Fabric events. A use-item callback turns any of three listed
 * items into a thrown class_1680 carrying one of that item; an attack callback adds an effect
 * chosen by the held WandItem's kind; and an end-of-world-tick listener hands each world to
 * WandItem.removeExpiredIce. The throwing and wand logic run only when level.field_9236 is false.
 */
package com.braledor;

import com.braledor.item.WandItem;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1680;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class ModEvents {
    public static void initialize() {
        UseItemCallback.EVENT.register((player, level, hand) -> {
            class_1799 stack = player.method_5998(hand);
            // Any stack other than the three listed items returns early with method_22430, leaving
            // those uses to other handlers.
            if (!stack.method_31574(class_1802.field_8777) && !stack.method_31574(class_1802.field_8696) && !stack.method_31574(class_1802.field_8621)) return class_1271.method_22430(stack);
            if (!level.field_9236) {
                class_1680 ball = new class_1680(level, player);
                ball.method_16940(stack.method_46651(1));
                ball.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 1.5f, 1.0f);
                level.method_8649(ball);
                // One item is consumed unless method_31549().field_7477 is set; the projectile
                // already holds its own single-item copy from the previous line.
                if (!player.method_31549().field_7477) stack.method_7934(1);
                // Pitch is 0.9f plus 0.2 times method_43057; a value of 0.5 gives 1.0f.
                level.method_8396(null, player.method_24515(), class_3417.field_14873, class_3419.field_15248, 0.7f, 0.9f + level.field_9229.method_43057() * 0.2f);
            }
            // Both sides return a result, with field_9236 passed through as its flag.
            return class_1271.method_29237(stack, level.field_9236);
        });
        AttackEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            class_1792 item = player.method_5998(hand).method_7909();
            // All three conditions are required: field_9236 false, a class_1309 target and a
            // WandItem in the attacking hand.
            if (!level.field_9236 && entity instanceof class_1309 living && item instanceof WandItem wand) {
                // A THUNDER wand where method_8520 fails at the target's block does nothing,
                // because the remaining branches test other kinds.
                if (wand.kind() == WandItem.Kind.THUNDER && level.method_8520(living.method_24515())) {
                    class_1538 bolt = class_1299.field_6112.method_5883(level); bolt.method_29495(entity.method_19538()); level.method_8649(bolt);
                } else if (wand.kind() == WandItem.Kind.FIRE) living.method_5639(5.0f);
                else if (wand.kind() == WandItem.Kind.ICE) { living.method_32317(Math.max(living.method_32312(), living.method_32315() + 60)); living.method_6092(new class_1293(class_1294.field_5909, 80, 9)); }
            }
            // Returns field_5811 in every case, whichever branch ran.
            return class_1269.field_5811;
        });
        ServerTickEvents.END_WORLD_TICK.register(WandItem::removeExpiredIce);
    }
}
