// Stand-in of the game (Minecraft 1.21.1): MobEntity. Not the real class.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1308 extends class_1309 implements class_9460 {
    public final Map<class_1304, Float> dropChances = new EnumMap<>(class_1304.class);
    public boolean persistent;

    public class_1308(class_1299<? extends class_1308> type, class_1937 level) { super(type, level); }

    /**
     * Returns the data untouched, while the game's version also rolls left-handedness and a random
     * follow-range bonus.
     */
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) { return data; }
    public void method_5971() { persistent = true; }
    public void method_5946(class_1304 slot, float chance) { dropChances.put(slot, chance); }
}
