// Stand-in of the game (Minecraft 1.21.1): BlockPos. Not the real class.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }
    /**
     * Only a class_243 is accepted, by cast; the game's ofFloored floors any Position.
     */
    public static class_2338 method_49638(class_2374 pos) { class_243 v = (class_243) pos; return new class_2338(class_3532.method_15357(v.field_1352), class_3532.method_15357(v.field_1351), class_3532.method_15357(v.field_1350)); }
    public class_2338 method_10069(int x, int y, int z) { return new class_2338(method_10263() + x, method_10264() + y, method_10260() + z); }
    public class_2338 method_10074() { return method_10069(0, -1, 0); }
    public class_2338 method_10084() { return method_10069(0, 1, 0); }
    public class_2338 method_10062() { return this; }
}
