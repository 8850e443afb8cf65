// Stand-in of the game (Minecraft 1.21.1): SpawnReason. Not the real class.
package net.minecraft;

public enum class_3730 { field_16467 }
