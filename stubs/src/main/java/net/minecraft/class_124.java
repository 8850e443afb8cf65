// Stand-in of the game (Minecraft 1.21.1): Formatting. Not the real class.
package net.minecraft;

public enum class_124 { field_1063, field_1077, field_1080 }
