// Stand-in of the game (Minecraft 1.21.1): NbtCompound. Not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Booleans stay Boolean; the game stores bytes, which method_10550 also reads.
     */
    public void method_10556(String key, boolean value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public boolean method_10577(String key) { return values.get(key) instanceof Boolean b && b; }
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
}
