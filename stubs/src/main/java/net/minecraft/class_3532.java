// Stand-in of the game (Minecraft 1.21.1): MathHelper. Not the real class.
package net.minecraft;

public final class class_3532 {
    public static int method_15357(double v) { return (int) Math.floor(v); }
    public static int method_15340(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
    public static float method_15363(float v, float min, float max) { return Math.min(Math.max(v, min), max); }
    public static int method_15395(class_5819 random, int min, int max) { return min >= max ? min : min + random.method_43048(max - min + 1); }
    public static double method_16436(double delta, double start, double end) { return start + delta * (end - start); }
    private class_3532() {}
}
