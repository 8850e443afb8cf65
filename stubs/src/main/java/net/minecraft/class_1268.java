// Stand-in of the game (Minecraft 1.21.1): Hand. Not the real class.
package net.minecraft;

public enum class_1268 { MAIN_HAND, OFF_HAND }
