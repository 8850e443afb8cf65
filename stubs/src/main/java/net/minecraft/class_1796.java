// Stand-in of the game (Minecraft 1.21.1): ItemCooldownManager. Not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Cooldowns per item, each with the level time it ends at. */
public class class_1796 {
    private final class_1657 player;
    public final Map<class_1792, Long> ends = new HashMap<>();

    public class_1796(class_1657 player) { this.player = player; }
    public void method_7906(class_1792 item, int ticks) { ends.put(item, player.method_37908().method_8510() + ticks); }
    public boolean isCoolingDown(class_1792 item) { return ends.getOrDefault(item, Long.MIN_VALUE) > player.method_37908().method_8510(); }
}
