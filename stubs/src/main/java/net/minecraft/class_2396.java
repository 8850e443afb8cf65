// Stand-in of the game (Minecraft 1.21.1): ParticleType; a type without parameters is its own effect.
// Not the real class.
package net.minecraft;

public record class_2396<T>(String name) implements class_2394 {
}
