// Stand-in of the game (Minecraft 1.21.1): VoxelShape, as full or empty. Not the real class.
package net.minecraft;

public record class_265(boolean method_1110) {
}
