// Stand-in of the game (Minecraft 1.21.1): StatusEffect. Not the real class.
package net.minecraft;

public class class_1291 {
    public final boolean instant;

    public class_1291(boolean instant) { this.instant = instant; }
    public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {}
}
