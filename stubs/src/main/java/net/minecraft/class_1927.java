// Stand-in of the game (Minecraft 1.21.1): Explosion, as recorded. Not the real class.
package net.minecraft;

public record class_1927(class_1297 source, double x, double y, double z, float power, class_1937.class_7867 type) {
}
