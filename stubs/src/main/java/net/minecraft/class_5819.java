// Stand-in of the game (Minecraft 1.21.1): Random. Not the real class.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random = new Random();

    public int method_43048(int bound) { return random.nextInt(bound); }
    public boolean method_43056() { return random.nextBoolean(); }
    public float method_43057() { return random.nextFloat(); }
    public double method_43058() { return random.nextDouble(); }
    /** Host helper, for projectile spread. */
    public double nextGaussian() { return random.nextGaussian(); }
}
