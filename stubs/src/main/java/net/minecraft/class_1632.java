// Stand-in of the game (Minecraft 1.21.1): VindicatorEntity. Not the real class.
package net.minecraft;

public class class_1632 extends class_1308 {
    public class_1632(class_1299<? extends class_1632> type, class_1937 level) { super(type, level); }
}
