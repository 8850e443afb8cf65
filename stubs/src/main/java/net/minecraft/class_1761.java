// Stand-in of the game (Minecraft 1.21.1): ItemGroup. Not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    public final class_2561 displayName;
    public final Supplier<class_1799> icon;
    private final class_7914 entries;

    class_1761(class_7913 builder) { displayName = builder.displayName; icon = builder.icon; entries = builder.entries; }

    /** Host helper: builds the tab's contents, as the game does when the tab is shown. */
    public List<class_1799> buildContents(class_7225.class_7874 lookup) {
        List<class_1799> stacks = new ArrayList<>();
        entries.accept(new class_8128(lookup), new class_7704() {
            // Stacks go in as given; the game's tab rejects a count other than one and a stack
            // added twice.
            public void method_45420(class_1799 stack) { stacks.add(stack); }
            public void method_45421(class_1935 item) { stacks.add(new class_1799(item)); }
        });
        return stacks;
    }

    public static class class_7913 {
        private class_2561 displayName;
        private Supplier<class_1799> icon;
        private class_7914 entries;

        public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }
        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47317(class_7914 entries) { this.entries = entries; return this; }
        public class_1761 method_47324() { return new class_1761(this); }
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    public interface class_7704 {
        void method_45420(class_1799 stack);
        void method_45421(class_1935 item);
    }

    public record class_8128(class_7225.class_7874 comp_1253) {
    }
}
