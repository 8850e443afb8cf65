// Stand-in of the game (Minecraft 1.21.1): Arm. Not the real class.
package net.minecraft;

public enum class_1306 { LEFT, field_6183 }
