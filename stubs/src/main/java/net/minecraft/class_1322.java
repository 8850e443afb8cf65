// Stand-in of the game (Minecraft 1.21.1): EntityAttributeModifier. Not the real class.
package net.minecraft;

public record class_1322(class_2960 id, double value, class_1323 operation) {
    public enum class_1323 { field_6328 }
}
