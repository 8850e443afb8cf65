// Stand-in of the game (Minecraft 1.21.1): CollisionView. Not the real class.
package net.minecraft;

public interface class_1941 {
    class_2784 method_8621();
}
