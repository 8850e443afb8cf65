// Stand-in of the game (Minecraft 1.21.1): AbstractSkeletonEntity. Not the real class.
package net.minecraft;

public class class_1547 extends class_1308 {
    public class_1547(class_1299<? extends class_1547> type, class_1937 level) { super(type, level); }
}
