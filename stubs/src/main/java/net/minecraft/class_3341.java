// Stand-in of the game (Minecraft 1.21.1): BlockBox. Not the real class.
package net.minecraft;

public record class_3341(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
    public int method_35415() { return minX; }
    public int method_35416() { return minY; }
    public int method_35417() { return minZ; }
    public int method_35418() { return maxX; }
    public int method_35419() { return maxY; }
    public int method_35420() { return maxZ; }
    public int method_35414() { return maxX - minX + 1; }
    public int method_14663() { return maxZ - minZ + 1; }
    /** Host helper. */
    public boolean contains(class_2382 p) { return p.method_10263() >= minX && p.method_10263() <= maxX && p.method_10264() >= minY && p.method_10264() <= maxY && p.method_10260() >= minZ && p.method_10260() <= maxZ; }
}
