// Stand-in of the game (Minecraft 1.21.1): DataTracker, values by key. Not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class class_2945 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) { this.values = values; }

    /**
     * Ids come from one global counter and the owner is ignored; the game numbers them per entity
     * class hierarchy.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) { return new class_2940<>(NEXT_ID.getAndIncrement(), handler); }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Unknown tracked data " + key);
        return (T) values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) { method_12789(key); values.put(key, value); }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public class_9222(class_1297 entity) {}
        public <T> class_9222 method_56912(class_2940<T> key, T value) { values.put(key, value); return this; }
        public class_2945 build() { return new class_2945(values); }
    }
}
