// Stand-in of the game (Minecraft 1.21.1): PlayerInventory. Not the real class.
package net.minecraft;

public class class_1661 {
    private final class_1657 player;
    public final class_2371<class_1799> field_7547 = new class_2371<>(36, class_1799.field_8037);
    public class_1799 offHand = class_1799.field_8037;
    public int selectedSlot;

    public class_1661(class_1657 player) { this.player = player; }

    /** Adds to stacks of the same item first, then to the first empty slot. */
    public boolean method_7394(class_1799 stack) {
        int max = stack.method_57825(class_9334.MAX_STACK_SIZE, 64);
        for (class_1799 slot : field_7547) {
            if (stack.method_7960()) return true;
            // Stacks by item alone, ignoring components, unlike the game, which merges only equal
            // components.
            if (slot.method_31574(stack.method_7909()) && max > 1 && slot.getCount() < max) {
                int moved = Math.min(max - slot.getCount(), stack.getCount());
                slot.setCount(slot.getCount() + moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
            if (field_7547.get(i).method_7960()) { field_7547.set(i, stack.method_7972()); stack.setCount(0); }
        }
        return stack.method_7960();
    }

    public void method_7398(class_1799 stack) { if (!method_7394(stack)) player.method_7328(stack, false); }

    /** Host helper: how many of an item the inventory holds. */
    public int count(class_1792 item) { return field_7547.stream().filter(s -> s.method_31574(item)).mapToInt(class_1799::getCount).sum(); }
}
