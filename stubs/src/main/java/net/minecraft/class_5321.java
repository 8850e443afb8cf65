// Stand-in of the game (Minecraft 1.21.1): RegistryKey. Not the real class.
package net.minecraft;

/** A value's id inside one registry; registry is the id of that registry. */
public record class_5321<T>(class_2960 registry, class_2960 id) {
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_5321<>(registry.id(), id); }
    /** The key of a registry itself (host helper). */
    public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 id) { return new class_5321<>(class_2960.method_60656("root"), id); }
    public class_2960 method_29177() { return id; }
}
