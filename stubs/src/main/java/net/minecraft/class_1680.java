// Stand-in of the game (Minecraft 1.21.1): SnowballEntity. Not the real class.
package net.minecraft;

public class class_1680 extends class_3857 {
    public class_1680(class_1299<? extends class_1680> type, class_1937 level) { super(type, level); }
    public class_1680(class_1937 level, class_1309 owner) { super(class_1299.SNOWBALL, owner, level); }

    @Override protected class_1792 method_16942() { return class_1802.field_8543; }

    /** The hit is handled, then the snowball is gone. */
    @Override protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        method_31472();
    }
}
