// Stand-in of the game (Minecraft 1.21.1): LootPoolEntry: an item with a weight and the functions applied
// to the stack it gives. Not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_79(class_1792 item, int weight, List<class_120> functions) {
    /** The stack this entry gives. */
    public class_1799 stack() {
        class_1799 stack = new class_1799(item);
        functions.forEach(f -> f.apply(stack));
        return stack;
    }

    public abstract static class class_80<T extends class_80<T>> {
        protected final List<class_120> functions = new ArrayList<>();
        public abstract class_79 build();
    }
}
