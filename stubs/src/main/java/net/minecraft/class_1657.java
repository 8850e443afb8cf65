// Stand-in of the game (Minecraft 1.21.1): PlayerEntity: abilities, inventory (the hands are its selected
// slot and its off hand), cooldowns, stats, the last message. Not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661(this);
    private final class_1796 cooldowns = new class_1796(this);
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    public class_2561 lastMessage;

    protected class_1657(class_1937 level) { super(class_1299.PLAYER, level); }

    public class_1656 method_31549() { return abilities; }
    public class_1661 method_31548() { return inventory; }
    public class_1796 method_7357() { return cooldowns; }
    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public void method_7353(class_2561 message, boolean overlay) { lastMessage = message; }

    /**
     * retainOwnership is ignored here; the game sets the player as the dropped item's thrower when
     * it is true.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = method_5775(stack);
        item.method_5814(method_23317(), method_23320() - 0.3, method_23321());
        return item;
    }

    @Override public class_1799 method_6118(class_1304 slot) {
        if (slot == class_1304.field_6173) return inventory.field_7547.get(inventory.selectedSlot);
        return slot == class_1304.OFFHAND ? inventory.offHand : super.method_6118(slot);
    }

    @Override public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) inventory.field_7547.set(inventory.selectedSlot, stack);
        else if (slot == class_1304.OFFHAND) inventory.offHand = stack;
        else super.method_5673(slot, stack);
    }
}
