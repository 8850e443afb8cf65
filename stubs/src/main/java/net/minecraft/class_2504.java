// Stand-in of the game (Minecraft 1.21.1): StainedGlassPaneBlock. Not the real class.
package net.minecraft;

public class class_2504 extends class_2248 {
    public class_2504() { super(true, false, false); }
}
