// Stand-in of the game (Minecraft 1.21.1): ConditionalLootFunction: changes the stack an entry gives.
// Not the real class.
package net.minecraft;

public interface class_120 {
    void apply(class_1799 stack);

    interface class_121<T extends class_121<T>> {
        class_120 build();
    }
}
