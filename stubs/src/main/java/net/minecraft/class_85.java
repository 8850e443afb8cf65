// Stand-in of the game (Minecraft 1.21.1): LeafEntry. Not the real class.
package net.minecraft;

public final class class_85 {
    public static class class_86 extends class_79.class_80<class_86> {
        private final class_1792 item;
        public int weight = 1;

        class_86(class_1792 item) { this.item = item; }
        public class_86 method_437(int weight) { this.weight = weight; return this; }
        public class_86 method_438(class_120.class_121<?> function) { functions.add(function.build()); return this; }
        public class_79 build() { return new class_79(item, weight, java.util.List.copyOf(functions)); }
    }
    private class_85() {}
}
