// Stand-in of the game (Minecraft 1.21.1): ItemEnchantmentsComponent. Not the real class.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
    public static final class_9304 field_49385 = new class_9304(Map.of());

    /** Host helper: the level of one enchantment, 0 when absent. */
    public int getLevel(class_6880<class_1887> enchantment) { return levels.getOrDefault(enchantment, 0); }

    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> levels;

        public class_9305(class_9304 from) { levels = new LinkedHashMap<>(from.levels); }
        /**
         * Levels above 255 are kept here; the game caps them at 255.
         */
        public void method_57547(class_6880<class_1887> enchantment, int level) { if (level <= 0) levels.remove(enchantment); else levels.put(enchantment, level); }
        public void method_57548(Predicate<class_6880<class_1887>> filter) { levels.keySet().removeIf(filter); }
        public class_9304 method_57549() { return new class_9304(Map.copyOf(levels)); }
    }
}
