// Stand-in of the game (Minecraft 1.21.1): ItemConvertible. Not the real class.
package net.minecraft;

public interface class_1935 {
    class_1792 asItem();
}
