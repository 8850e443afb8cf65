// Stand-in of the game (Minecraft 1.21.1): HuskEntity. Not the real class.
package net.minecraft;

public class class_1576 extends class_1308 {
    public class_1576(class_1299<? extends class_1576> type, class_1937 level) { super(type, level); }
}
