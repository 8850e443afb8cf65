// Stand-in of the game (Minecraft 1.21.1): FluidState, as water or none. Not the real class.
package net.minecraft;

public record class_3610(boolean method_15769) {
}
