// Stand-in of the game (Minecraft 1.21.1): RegistryKeys. Not the real class.
package net.minecraft;

/**
 * Defines three keys; the game's class defines many more.
 */
public final class class_7924 {
    public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.ofRegistry(class_2960.method_60656("enchantment"));
    public static final class_5321<class_2378<class_3195>> field_41246 = class_5321.ofRegistry(class_2960.method_60656("worldgen/structure"));
    public static final class_5321<class_2378<class_52>> LOOT_TABLE = class_5321.ofRegistry(class_2960.method_60656("loot_table"));
    private class_7924() {}
}
