// Stand-in of the game (Minecraft 1.21.1): Enchantment. Not the real class.
package net.minecraft;

import com.google.gson.JsonObject;

/** An enchantment as its data defines it. */
public record class_1887(JsonObject definition) {
}
