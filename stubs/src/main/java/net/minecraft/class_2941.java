// Stand-in of the game (Minecraft 1.21.1): TrackedDataHandler. Not the real class.
package net.minecraft;

public record class_2941<T>(String name) {
}
