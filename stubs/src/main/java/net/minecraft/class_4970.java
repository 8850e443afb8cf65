// Stand-in of the game (Minecraft 1.21.1): AbstractBlock and its state. Not the real class.
package net.minecraft;

public abstract class class_4970 {
    public abstract static class class_4971 {
        private final class_2248 block;

        class_4971(class_2248 block) { this.block = block; }
        public class_2248 method_26204() { return block; }
        public boolean method_27852(class_2248 other) { return block == other; }
        public boolean method_26215() { return block == class_2246.field_10124; }
        public boolean method_45474() { return block.replaceable; }
        /**
         * Ignores world, position and side, unlike the game's shape-based test.
         */
        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) { return block.solid; }
        public class_265 method_26220(class_1922 world, class_2338 pos) { return new class_265(!block.solid); }
    }
}
