// Stand-in of the game (Minecraft 1.21.1): ComponentType. Not the real class.
package net.minecraft;

public record class_9331<T>(String name) {
}
