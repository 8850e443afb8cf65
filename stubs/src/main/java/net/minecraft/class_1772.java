// Stand-in of the game (Minecraft 1.21.1): EnchantedBookItem. Not the real class.
package net.minecraft;

public final class class_1772 {
    public static class_1799 method_7808(class_1889 entry) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 stored = new class_9304.class_9305(class_9304.field_49385);
        stored.method_57547(entry.enchantment(), entry.level());
        book.method_57379(class_9334.field_49643, stored.method_57549());
        return book;
    }
    private class_1772() {}
}
