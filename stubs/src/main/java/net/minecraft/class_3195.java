// Stand-in of the game (Minecraft 1.21.1): Structure. Not the real class.
package net.minecraft;

public class class_3195 {
}
