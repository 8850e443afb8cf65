/*
 * Implements a wand item in three kinds that, on use, takes one unit of a per-kind cost item from
 * the inventory unless method_31549().field_7477 is set, casts the kind's spell only when
 * field_9236 is false, and then starts a per-kind cooldown. THUNDER spawns three bolt entities in
 * a row across the aimed point, FIRE launches a fireball with a sound, and ICE applies two
 * effects, builds blocks from the ICE_SHIELD pattern and plays particles and a sound. Each shield
 * block is recorded with an expiry tick in the static TEMPORARY_ICE map, which removeExpiredIce
 * clears level by level; this class never calls that method itself.
 */
package com.braledor.item;

import com.braledor.ModSounds;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1322;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1674;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

public class WandItem extends class_1792 {
    /**
     * Selects the spell, cost item, tooltip key and cooldown; every ternary in this class falls
     * through to the ICE case for any value that is neither THUNDER nor FIRE.
     */
    public enum Kind { THUNDER, FIRE, ICE }
    // Per level: positions of placed shield blocks and the game tick at which each one expires.
    private static final Map<class_3218, Map<class_2338, Long>> TEMPORARY_ICE = new WeakHashMap<>();
    // Shield layers from the feet upward; each layer is a 7x7 grid centred on the player, 'O' marks a block.
    private static final String[][] ICE_SHIELD = {
            {"XXXOXXX", "XXOOOXX", "XOXXXOX", "OOXXXOO", "XOXXXOX", "XXOOOXX", "XXXOXXX"},
            {"XXXXXXX", "XXOOOXX", "XOXXXOX", "XOXXXOX", "XOXXXOX", "XXOOOXX", "XXXXXXX"},
            {"XXXXXXX", "XXXOXXX", "XXOXOXX", "XOXXXOX", "XXOXOXX", "XXXOXXX", "XXXXXXX"},
            {"XXXXXXX", "XXXXXXX", "XXXOXXX", "XXOXOXX", "XXXOXXX", "XXXXXXX", "XXXXXXX"},
            {"XXXXXXX", "XXXXXXX", "XXXOXXX", "XXOXOXX", "XXXOXXX", "XXXXXXX", "XXXXXXX"},
            {"XXXXXXX", "XXXXXXX", "XXXXXXX", "XXXOXXX", "XXXXXXX", "XXXXXXX", "XXXXXXX"},
            {"XXXXXXX", "XXXXXXX", "XXXXXXX", "XXXOXXX", "XXXXXXX", "XXXXXXX", "XXXXXXX"}
    };

    private final Kind kind;

    public WandItem(class_1792.class_1793 settings, Kind kind) {
        super(settings);
        this.kind = kind;
    }

    /**
     * Builds a modifier set with two added-value modifiers in slot group class_9274.field_49217:
     * 0.0 on class_5134.field_23721 under id field_8006, and -3.45 on field_23723 under id
     * field_8001.
     */
    public static class_9285 createAttributes() {
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721, new class_1322(class_1792.field_8006, 0.0D, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57487(class_5134.field_23723, new class_1322(class_1792.field_8001, -3.45D, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57486();
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        String ability = kind == Kind.THUNDER ? "tooltip.fightandflight.thunder_wand_ability" :
                kind == Kind.FIRE ? "tooltip.fightandflight.fire_wand_ability" : "tooltip.fightandflight.ice_wand_ability";
        tooltip.add(class_2561.method_43471(ability).method_27692(class_124.field_1080));
        // The cost line formats the name of a fresh one-item stack of costItem() into the
        // wand_cost key, so the tooltip always matches what consume takes.
        tooltip.add(class_2561.method_43469("tooltip.fightandflight.wand_cost", new class_1799(costItem()).method_7964())
                .method_27692(class_124.field_1063));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1792 cost = costItem();
        // Paying comes first and runs whatever field_9236 is; if field_7477 is unset and consume
        // finds no match, the method returns the method_22431 result with no spell and no
        // cooldown.
        if (!player.method_31549().field_7477 && !consume(player, cost)) return class_1271.method_22431(player.method_5998(hand));
        if (!level.field_9236) {
            if (kind == Kind.THUNDER) {
                // Casts a 32-block ray from the player; center is the block that contains the hit
                // position.
                class_239 hit = player.method_5745(32.0D, 0.0F, false);
                class_2338 center = class_2338.method_49638(hit.method_17784());
                class_243 look = player.method_5720();
                // horizontal is the look vector's length in the X-Z plane; below 0.001 (looking
                // nearly straight up or down) the division would blow up, so +X is used. Example:
                // look (0,0,1) gives right (-1,0).
                double horizontal = Math.sqrt(look.field_1352 * look.field_1352 + look.field_1350 * look.field_1350);
                // Unit vector to the player's right, used to space the three bolts sideways.
                double rightX = horizontal < 1.0E-3D ? 1.0D : -look.field_1350 / horizontal;
                double rightZ = horizontal < 1.0E-3D ? 0.0D : look.field_1352 / horizontal;
                // i = -1, 0, 1 spaces the bolts 3 blocks apart along the right vector from the
                // block centre; centre (10,64,20) with right (-1,0) gives x = 13.5, 10.5, 7.5 at z
                // = 20.5 and y = 64.
                for (int i = -1; i <= 1; i++) {
                    class_1538 bolt = class_1299.field_6112.method_5883(level);
                    bolt.method_24203(center.method_10263() + 0.5D + rightX * i * 3.0D, center.method_10264(), center.method_10260() + 0.5D + rightZ * i * 3.0D);
                    level.method_8649(bolt);
                }
            } else if (kind == Kind.FIRE) {
                class_243 velocity = player.method_5720();
                class_1674 fireball = new class_1674(level, player, velocity, 2);
                // Starts the fireball offset by the look vector from the player's position, with
                // method_23320 used for the height.
                fireball.method_5814(player.method_23317() + velocity.field_1352, player.method_23320() + velocity.field_1351, player.method_23321() + velocity.field_1350);
                level.method_8649(fireball);
                level.method_8396(null, player.method_24515(), class_3417.field_15231, class_3419.field_15248, 0.65F, 1.0F);
            } else {
                // Both effects last 100 ticks, with amplifiers 1 and 2.
                player.method_6092(new class_1293(class_1294.field_5924, 100, 1));
                player.method_6092(new class_1293(class_1294.field_5907, 100, 2));
                placeIceShield(level, player.method_24515());
                ((class_3218) level).method_14199(class_2398.field_28013, player.method_23317(), player.method_23318() + 2.5D, player.method_23321(), 140, 2.5D, 3.5D, 2.5D, 0.02D);
                level.method_8396(null, player.method_24515(), ModSounds.ICE_WAND, class_3419.field_15248, 0.65F, 1.0F);
            }
        }
        // Cooldown ticks: THUNDER 200, ICE 100, FIRE 60; it is set whatever field_9236 is, after
        // any cast.
        player.method_7357().method_7906(this, kind == Kind.THUNDER ? 200 : kind == Kind.ICE ? 100 : 60);
        return class_1271.method_29237(player.method_5998(hand), level.field_9236);
    }

    private class_1792 costItem() {
        return kind == Kind.THUNDER ? class_1802.field_27022 : kind == Kind.FIRE ? class_1802.field_8814 : class_1802.field_8543;
    }

    /**
     * Scans only field_7547 in order and shrinks the first matching stack by one, so later matches
     * are left alone; returns false when no stack matches, leaving the inventory untouched.
     */
    private boolean consume(class_1657 player, class_1792 item) {
        for (class_1799 stack : player.method_31548().field_7547) {
            if (stack.method_31574(item)) {
                stack.method_7934(1);
                return true;
            }
        }
        return false;
    }

    /**
     * Layer y sits y blocks above center, and x-3 and z-3 centre the 7x7 grid, so 'O' at row 0,
     * column 3 of layer 0 lands at center + (0,0,-3). Each placed block expires at the current
     * tick plus 60 to 120, since method_43048(61) yields 0 to 60; placed at tick 1000, it expires
     * between 1060 and 1120.
     */
    private void placeIceShield(class_1937 level, class_2338 center) {
        for (int y = 0; y < ICE_SHIELD.length; y++) {
            for (int z = 0; z < 7; z++) {
                for (int x = 0; x < 7; x++) {
                    if (ICE_SHIELD[y][z].charAt(x) != 'O') continue;
                    class_2338 pos = center.method_10069(x - 3, y, z - 3);
                    class_2680 state = level.method_8320(pos);
                    // && binds tighter than ||, so a position qualifies if it is method_26215, or
                    // if it is method_45474 and its fluid state is method_15769.
                    if (state.method_26215() || state.method_45474() && level.method_8316(pos).method_15769()) {
                        level.method_8652(pos, class_2246.field_10110.method_9564(), 3);
                        // Placing again at a tracked position overwrites its expiry, so each
                        // position holds one entry.
                        TEMPORARY_ICE.computeIfAbsent((class_3218) level, key -> new HashMap<>()).put(pos.method_10062(), level.method_8510() + 60L + level.field_9229.method_43048(61));
                    }
                }
            }
        }
    }

    /**
     * Must be called with the level whose blocks are tracked; for each entry, a block that turned
     * into field_10382 is replaced by field_10124 with a 2001 level event for the shield block's
     * state, an expired block that is still the shield block is broken without drops, and either
     * case drops the entry.
     */
    public static void removeExpiredIce(class_3218 level) {
        Map<class_2338, Long> ice = TEMPORARY_ICE.get(level);
        if (ice == null) return;
        Iterator<Map.Entry<class_2338, Long>> entries = ice.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<class_2338, Long> entry = entries.next();
            class_2338 pos = entry.getKey();
            // The field_10382 check comes before the expiry test, so a changed block is handled at
            // once even if its tick has not come.
            boolean melted = level.method_8320(pos).method_27852(class_2246.field_10382);
            if (melted || level.method_8510() >= entry.getValue()) {
                if (melted) {
                    level.method_20290(2001, pos, class_2248.method_9507(class_2246.field_10110.method_9564()));
                    level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                } else if (level.method_8320(pos).method_27852(class_2246.field_10110)) {
                    level.method_22352(pos, false);
                }
                // Removing through the iterator keeps the loop valid while the map shrinks.
                entries.remove();
                continue;
            }
            // Stop tracking blocks that were broken or replaced before expiring.
            if (!level.method_8320(pos).method_27852(class_2246.field_10110)) {
                entries.remove();
            }
        }
        // Dropping the level's empty map lets later calls return at the null check.
        if (ice.isEmpty()) {
            TEMPORARY_ICE.remove(level);
        }
    }

    public Kind kind() {
        return kind;
    }
}
