// Stand-in of the game (Minecraft 1.21.1): ActionResult. Not the real class.
package net.minecraft;

public enum class_1269 { SUCCESS, CONSUME, field_5811, FAIL }
