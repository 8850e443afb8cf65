// Stand-in of the game (Minecraft 1.21.1): SpawnGroup. Not the real class.
package net.minecraft;

public enum class_1311 { field_17715 }
