// Stand-in of the game (Minecraft 1.21.1): EnchantmentLevelEntry. Not the real class.
package net.minecraft;

public record class_1889(class_6880<class_1887> enchantment, int level) {
}
