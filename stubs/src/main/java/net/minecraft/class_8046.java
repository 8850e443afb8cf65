// Stand-in of the game (Minecraft 1.21.1): Ownable. Not the real class.
package net.minecraft;

public interface class_8046 {
    class_1297 method_24921();
}
