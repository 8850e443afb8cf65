// Stand-in of the game (Minecraft 1.21.1): Difficulty. Not the real class.
package net.minecraft;

public enum class_1267 { field_5801, field_5805, NORMAL, field_5807 }
