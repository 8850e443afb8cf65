// Stand-in of the game (Minecraft 1.21.1): Stat. Not the real class.
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T value) {
}
