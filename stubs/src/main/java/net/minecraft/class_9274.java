// Stand-in of the game (Minecraft 1.21.1): AttributeModifierSlot. Not the real class.
package net.minecraft;

public enum class_9274 { field_49217 }
