// Stand-in of the game (Minecraft 1.21.1): FlyingItemEntity. Not the real class.
package net.minecraft;

public interface class_3856 {
    class_1799 method_7495();
}
