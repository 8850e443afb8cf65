// Stand-in of the game (Minecraft 1.21.1): Heightmap. Not the real class.
package net.minecraft;

public class class_2902 {
    public enum class_2903 { field_13203 }
}
