// Stand-in of the game (Minecraft 1.21.1): ThrownItemEntity. Not the real class.
package net.minecraft;

public abstract class class_3857 extends class_1676 implements class_3856 {
    private class_1799 item = class_1799.field_8037;

    public class_3857(class_1299<? extends class_3857> type, class_1937 level) { super(type, level); }
    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 level) {
        this(type, level);
        launchFrom(owner);
    }

    protected abstract class_1792 method_16942();
    public void method_16940(class_1799 stack) { item = stack.method_46651(1); }
    public class_1799 method_7495() { return item.method_7960() ? new class_1799(method_16942()) : item; }

    /** Collision on this tick's path, then the move, with a little gravity. */
    @Override public void method_5773() {
        super.method_5773();
        collide();
        class_243 v = method_18798();
        method_33574(method_19538().method_1019(v));
        method_18799(v.method_1021(0.99).method_1031(0, -0.03, 0));
    }
}
