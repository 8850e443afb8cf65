// Stand-in of the game (Minecraft 1.21.1): PillagerEntity. Not the real class.
package net.minecraft;

public class class_1604 extends class_1308 {
    public class_1604(class_1299<? extends class_1604> type, class_1937 level) { super(type, level); }
}
