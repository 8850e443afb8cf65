// Stand-in of the game (Minecraft 1.21.1): EntityAttribute. Not the real class.
package net.minecraft;

public record class_1320(String name, double defaultValue) {
}
