// Stand-in of the game (Minecraft 1.21.1): BlockStateParticleEffect. Not the real class.
package net.minecraft;

public record class_2388(class_2396<class_2388> type, class_2680 state) implements class_2394 {
}
