// Stand-in of the game (Minecraft 1.21.1): Registries (the static ones). Not the real class.
package net.minecraft;

/**
 * Holds four registries, where the game's class holds many more.
 */
public final class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60656("sound_event")));
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_5321.ofRegistry(class_2960.method_60656("entity_type")));
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_5321.ofRegistry(class_2960.method_60656("item")));
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60656("item_group")));
    private class_7923() {}
}
