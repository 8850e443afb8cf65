// Stand-in of the game (Minecraft 1.21.1): RegistryEntry. Not the real class.
package net.minecraft;

public interface class_6880<T> {
    boolean method_40225(class_5321<T> key);
    T comp_349();

    /** An entry with its key, or with none for a value outside any registry. */
    record class_6883<T>(class_5321<T> key, T comp_349) implements class_6880<T> {
        public boolean method_40225(class_5321<T> other) { return key != null && key.equals(other); }
    }
}
