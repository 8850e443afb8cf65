// Stand-in of the game (Minecraft 1.21.1): Registry. Not the real class.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;

/** Values by id, in the order they were registered. */
public class class_2378<T> implements class_7225.class_7226<T>, Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> values = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) { this.key = key; }

    /**
     * No freeze check here; the game throws when adding to a frozen registry.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.values.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        return value;
    }

    public T method_10223(class_2960 id) { return values.get(id); }

    /**
     * Builds a new reference each call; the game returns the one stored at registration.
     */
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> entryKey) {
        T value = values.get(entryKey.id());
        return value == null ? Optional.empty() : Optional.of(new class_6880.class_6883<>(entryKey, value));
    }

    public class_6880.class_6883<T> method_46747(class_5321<T> entryKey) {
        return method_40264(entryKey).orElseThrow(() -> new NoSuchElementException("Missing " + entryKey.id() + " in " + key.id()));
    }

    /** Host helper: the id a value was registered under. */
    public class_2960 getId(T value) {
        for (Map.Entry<class_2960, T> e : values.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }

    public Map<class_2960, T> entries() { return values; }
    @Override public Iterator<T> iterator() { return values.values().iterator(); }
}
