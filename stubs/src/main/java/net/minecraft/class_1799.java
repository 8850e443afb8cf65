// Stand-in of the game (Minecraft 1.21.1): ItemStack. Not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

    public boolean method_7960() { return item == null || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? null : item; }
    public boolean method_31574(class_1792 other) { return !method_7960() && item == other; }
    public int getCount() { return method_7960() ? 0 : count; }
    public void setCount(int count) { if (this != field_8037) this.count = count; }
    public void method_7934(int amount) { setCount(count - amount); }
    public int method_7935(class_1309 user) { return method_7960() ? 0 : item.method_7881(this, user); }
    /**
     * Always the item's translation key; the game's name first takes a custom name component.
     */
    public class_2561 method_7964() { return class_2561.method_43471(item.translationKey()); }

    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        if (components.containsKey(type)) return (T) components.get(type);
        return item != null && item.components.containsKey(type) ? (T) item.components.get(type) : fallback;
    }
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }

    public int getDamage() { return method_57825(class_9334.DAMAGE, 0); }
    /** Wears the stack; at its max damage it breaks (shrinks by one). */
    public void method_7970(int amount, class_1309 user, class_1304 slot) {
        int max = method_57825(class_9334.MAX_DAMAGE, 0);
        // Unbreaking and other enchantments never lower the wear here, unlike the game.
        if (max <= 0 || method_7960() || user instanceof class_1657 player && player.method_31549().field_7477) return;
        int damage = getDamage() + amount;
        if (damage >= max) { method_7934(1); damage = 0; }
        method_57379(class_9334.DAMAGE, damage);
    }

    public class_1799 method_46651(int count) { class_1799 copy = new class_1799(item, count); copy.components.putAll(components); return method_7960() ? field_8037 : copy; }
    public class_1799 method_7972() { return method_46651(count); }
    @Override public String toString() { return method_7960() ? "empty" : count + " " + class_7923.field_41178.getId(item); }
}
