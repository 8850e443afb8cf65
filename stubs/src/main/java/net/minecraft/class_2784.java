// Stand-in of the game (Minecraft 1.21.1): WorldBorder, a square around a center. Not the real class.
package net.minecraft;

public class class_2784 {
    public double centerX, centerZ, size = 59999968;

    public boolean method_11952(class_2338 pos) {
        return Math.abs(pos.method_10263() + 0.5 - centerX) < size / 2 && Math.abs(pos.method_10260() + 0.5 - centerZ) < size / 2;
    }
}
