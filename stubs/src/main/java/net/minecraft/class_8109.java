// Stand-in of the game (Minecraft 1.21.1): DamageSources. Not the real class.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48802(class_1657 attacker) { return new class_1282(attacker, attacker); }
    public class_1282 method_48811(class_1297 source, class_1297 attacker) { return new class_1282(source, attacker); }
}
