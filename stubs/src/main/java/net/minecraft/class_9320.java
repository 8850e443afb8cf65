// Stand-in of the game (Minecraft 1.21.1): SetComponentsLootFunction. Not the real class.
package net.minecraft;

public final class class_9320 {
    public static <T> class_120.class_121<?> method_57650(class_9331<T> type, T value) {
        return new Builder(stack -> stack.method_57379(type, value));
    }

    private record Builder(class_120 function) implements class_120.class_121<Builder> {
        public class_120 build() { return function; }
    }
    private class_9320() {}
}
