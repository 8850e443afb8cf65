// Stand-in of the game (Minecraft 1.21.1): CrossbowItem. Not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1764 extends class_1792 {
    public class_1764(class_1792.class_1793 settings) { super(settings); }

    /**
     * A fixed 25 ticks here; the game shortens it with Quick Charge.
     */
    public static int method_7775(class_1799 stack, class_1309 user) { return 25; }
    public static boolean method_7781(class_1799 stack) { return !stack.method_57825(class_9334.field_49649, class_9278.field_49298).method_57437().isEmpty(); }

    /** Held until let go. */
    @Override public int method_7881(class_1799 stack, class_1309 user) { return 72000; }

    /** Fires when charged, else starts loading when there is an arrow to load (or in creative). */
    @Override public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (method_7781(stack)) {
            method_7777(level, player, hand, stack, 3.15F, 1.0F, null);
            return class_1271.method_29237(stack, level.field_9236);
        }
        if (!player.method_31549().field_7477 && findArrow(player) == null) return class_1271.method_22431(stack);
        player.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    @Override public void method_7852(class_1937 level, class_1309 user, class_1799 stack, int remainingUseTicks) {}

    /** Charges when held for at least the pull time, taking one arrow (free in creative). */
    @Override public void method_7840(class_1799 stack, class_1937 level, class_1309 user, int remainingUseTicks) {
        if (stack.method_7935(user) - remainingUseTicks < method_7775(stack, user) || method_7781(stack) || !(user instanceof class_1657 player)) return;
        class_1799 arrow = findArrow(player);
        if (arrow == null && !player.method_31549().field_7477) return;
        // Always one plain arrow, whatever the ammunition or Multishot, unlike the game.
        class_1799 loaded = new class_1799(class_1802.field_8107);
        if (arrow != null && !player.method_31549().field_7477) arrow.method_7934(1);
        stack.method_57379(class_9334.field_49649, class_9278.method_57441(List.of(loaded)));
    }

    /** One arrow entity per charged projectile along the shooter's look at the given speed; then empty. */
    public void method_7777(class_1937 level, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, class_1309 target) {
        for (class_1799 projectile : new ArrayList<>(stack.method_57825(class_9334.field_49649, class_9278.field_49298).method_57437())) {
            class_1665 arrow = new class_1665(class_1299.ARROW, shooter, level, projectile, stack);
            arrow.method_24919(shooter, shooter.method_36455(), shooter.method_36454(), 0.0F, speed, divergence);
            level.method_8649(arrow);
        }
        stack.method_57379(class_9334.field_49649, class_9278.field_49298);
    }

    private static class_1799 findArrow(class_1657 player) {
        for (class_1799 stack : player.method_31548().field_7547) if (stack.method_31574(class_1802.field_8107)) return stack;
        return null;
    }
}
