// Stand-in of the game (Minecraft 1.21.1): LocalDifficulty. Not the real class.
package net.minecraft;

public record class_1266(class_1267 difficulty) {
}
