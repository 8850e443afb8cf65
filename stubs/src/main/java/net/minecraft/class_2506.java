// Stand-in of the game (Minecraft 1.21.1): StainedGlassBlock. Not the real class.
package net.minecraft;

public class class_2506 extends class_2248 {
    public class_2506() { super(true, false, false); }
}
