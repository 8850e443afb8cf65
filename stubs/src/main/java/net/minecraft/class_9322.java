// Stand-in of the game (Minecraft 1.21.1): ComponentHolder. Not the real class.
package net.minecraft;

public interface class_9322 {
    <T> T method_57825(class_9331<? extends T> type, T fallback);
}
