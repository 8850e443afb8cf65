// Stand-in of the game (Minecraft 1.21.1): ModelTransformationMode. Not the real class.
package net.minecraft;

public enum class_811 { THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND }
