// Stand-in of the game (Minecraft 1.21.1): ToolMaterial. Not the real class.
package net.minecraft;

public interface class_1832 {
    int method_8025();
    /** Host helper: the attack damage the material adds. */
    float attackDamage();
}
