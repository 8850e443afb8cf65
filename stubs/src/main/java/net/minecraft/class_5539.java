// Stand-in of the game (Minecraft 1.21.1): HeightLimitView. Not the real class.
package net.minecraft;

public interface class_5539 {
    int method_31607();
    int method_31600();
}
