// Stand-in of the game (Minecraft 1.21.1): EnchantmentHelper. The stand-in's enchantments carry no
// effects of their own, so damage and knockback are the base values. Not the real class.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1890 {
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) { return stack.method_57825(class_9334.ENCHANTMENTS, class_9304.field_49385).getLevel(enchantment); }

    public static class_9304 method_57531(class_1799 stack, Consumer<class_9304.class_9305> change) {
        class_9304.class_9305 builder = new class_9304.class_9305(stack.method_57825(class_9334.ENCHANTMENTS, class_9304.field_49385));
        change.accept(builder);
        class_9304 result = builder.method_57549();
        stack.method_57379(class_9334.ENCHANTMENTS, result);
        return result;
    }

    public static float method_60120(class_3218 level, class_1799 stack, class_1297 target, class_1282 source, float base) { return base; }
    public static float method_60175(class_3218 level, class_1799 stack, class_1297 target, class_1282 source, float base) { return base; }
    /**
     * Does nothing here; the game runs the weapon's post-attack enchantment effects.
     */
    public static void method_60619(class_3218 level, class_1297 target, class_1282 source, class_1799 weapon) {}
    private class_1890() {}
}
