// Stand-in of the game (Minecraft 1.21.1): ServerWorldAccess. Not the real class.
package net.minecraft;

public interface class_5425 extends class_1936 {
}
