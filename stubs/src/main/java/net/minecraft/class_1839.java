// Stand-in of the game (Minecraft 1.21.1): UseAction. Not the real class.
package net.minecraft;

public enum class_1839 { NONE, field_8953 }
