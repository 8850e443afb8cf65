// Stand-in of the game (Minecraft 1.21.1): ItemEntity. Not the real class.
package net.minecraft;

public class class_1542 extends class_1297 {
    public class_1799 stack = class_1799.field_8037;

    public class_1542(class_1299<? extends class_1542> type, class_1937 level) { super(type, level); }
}
