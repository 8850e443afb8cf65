/*
 * Holds registry keys for the mod's enchantments and reads an enchantment's level from a stack.
 * key puts names under the mod's namespace through Fightandflight.id, whereas WIND_BURST is built
 * with class_2960.method_60656 and does not use MOD_ID. getLevel resolves a key against the
 * level's registry at call time, so a key only needs a matching entry when it is actually read.
 */
package com.braledor;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class ModEnchantments {
    public static final class_5321<class_1887> PARASITE = key("parasite");
    public static final class_5321<class_1887> DETONATION_CURSE = key("detonation_curse");
    public static final class_5321<class_1887> REPEATER = key("repeater");
    public static final class_5321<class_1887> BURST_FIRE = key("burst_fire");
    public static final class_5321<class_1887> PURE_HEART = key("pure_heart");
    public static final class_5321<class_1887> SHOCKWAVE = key("shockwave");
    public static final class_5321<class_1887> WIND_BURST = class_5321.method_29179(class_7924.field_41265, class_2960.method_60656("wind_burst"));

    private static class_5321<class_1887> key(String name) {
        return class_5321.method_29179(class_7924.field_41265, Fightandflight.id(name));
    }

    public static int getLevel(class_1937 level, class_1799 stack, class_5321<class_1887> enchantment) {
        // A null or empty stack reports level 0 without touching the registry.
        if (stack == null || stack.method_7960()) return 0;
        // If the key has no registry entry, orElse(0) makes it read the same as an unenchanted
        // stack.
        return level.method_30349().method_30530(class_7924.field_41265).method_40264(enchantment)
                .map(holder -> class_1890.method_8225(holder, stack)).orElse(0);
    }

    private ModEnchantments() {}
}
