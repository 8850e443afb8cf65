// Stand-in of the game (Minecraft 1.21.1): Item. Not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final class_2960 field_8006 = class_2960.method_60656("base_attack_damage");
    public static final class_2960 field_8001 = class_2960.method_60656("base_attack_speed");
    /** The components every stack of this item starts from. */
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) { components = settings.components; }

    public class_1792 asItem() { return this; }
    /**
     * Always passes here; the game's item starts eating a food item, with its use time and action.
     */
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) { return class_1271.method_22430(player.method_5998(hand)); }
    public void method_7852(class_1937 level, class_1309 user, class_1799 stack, int remainingUseTicks) {}
    public void method_7840(class_1799 stack, class_1937 level, class_1309 user, int remainingUseTicks) {}
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 user) { return stack; }
    public int method_7881(class_1799 stack, class_1309 user) { return 0; }
    public class_1839 method_7853(class_1799 stack) { return class_1839.NONE; }
    public int method_7837() { return 0; }
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}
    public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {}

    /** Host helper: "item.namespace.path" from the item registry. */
    public String translationKey() { class_2960 id = class_7923.field_41178.getId(this); return "item." + id.namespace() + "." + id.path(); }

    public static class class_1793 {
        /**
         * Only stack size is preset; the game's settings also preset enchantments, lore, rarity
         * and repair cost.
         */
        final Map<class_9331<?>, Object> components = new HashMap<>(Map.of(class_9334.MAX_STACK_SIZE, 64));

        public class_1793 method_7889(int maxCount) { components.put(class_9334.MAX_STACK_SIZE, maxCount); return this; }
        public class_1793 method_7895(int maxDamage) { components.put(class_9334.MAX_DAMAGE, maxDamage); components.put(class_9334.MAX_STACK_SIZE, 1); return this; }
        public class_1793 method_57348(class_9285 modifiers) { components.put(class_9334.ATTRIBUTE_MODIFIERS, modifiers); return this; }
    }

    public interface class_9635 {
    }
}
