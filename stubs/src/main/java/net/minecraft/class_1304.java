// Stand-in of the game (Minecraft 1.21.1): EquipmentSlot. Not the real class.
package net.minecraft;

public enum class_1304 { field_6173, OFFHAND, field_6166, field_6172, field_6174, field_6169 }
