// Stand-in of the game (Minecraft 1.21.1): PlayerAbilities. Not the real class.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
