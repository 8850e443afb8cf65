// Stand-in of the game (Minecraft 1.21.1): TrackedData. Not the real class.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
