// Stand-in of the game (Minecraft 1.21.1): StructureStart, a placed structure with its box. Not the real class.
package net.minecraft;

public record class_3449(class_3195 structure, class_3341 method_14969) {
    public boolean method_16657() { return method_14969 != null; }
}
