// Stand-in of the game (Minecraft 1.21.1): DamageSource. Not the real class.
package net.minecraft;

/** source is what touched the victim, attacker who is behind it. */
public record class_1282(class_1297 method_5526, class_1297 method_5529) {
}
