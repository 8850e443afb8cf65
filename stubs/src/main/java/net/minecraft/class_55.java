// Stand-in of the game (Minecraft 1.21.1): LootPool. Not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_55(List<class_79> entries) {
    public static class class_56 {
        public final List<class_79.class_80<?>> entries = new ArrayList<>();

        public class_56 method_351(class_79.class_80<?> entry) { entries.add(entry); return this; }
        public class_55 build() { return new class_55(entries.stream().map(class_79.class_80::build).toList()); }
    }
}
