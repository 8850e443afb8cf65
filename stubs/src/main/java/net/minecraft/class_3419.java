// Stand-in of the game (Minecraft 1.21.1): SoundCategory. Not the real class.
package net.minecraft;

public enum class_3419 { field_15248 }
