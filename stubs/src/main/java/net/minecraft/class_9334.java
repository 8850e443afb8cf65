// Stand-in of the game (Minecraft 1.21.1): DataComponentTypes (those the mod and the stand-in use). Not the real class.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9304> field_49643 = new class_9331<>("stored_enchantments");
    public static final class_9331<class_9278> field_49649 = new class_9331<>("charged_projectiles");
    public static final class_9331<class_9304> ENCHANTMENTS = new class_9331<>("enchantments");
    public static final class_9331<Integer> DAMAGE = new class_9331<>("damage");
    public static final class_9331<Integer> MAX_DAMAGE = new class_9331<>("max_damage");
    public static final class_9331<Integer> MAX_STACK_SIZE = new class_9331<>("max_stack_size");
    public static final class_9331<class_9285> ATTRIBUTE_MODIFIERS = new class_9331<>("attribute_modifiers");
    private class_9334() {}
}
