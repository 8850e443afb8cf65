// Stand-in of the game (Minecraft 1.21.1): TooltipType. Not the real class.
package net.minecraft;

public interface class_1836 {
}
