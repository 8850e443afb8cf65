// Stand-in of the game (Minecraft 1.21.1): EntityRendererFactory. Not the real class.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    /** The stand-in's context: the held-item renderer renderers share. */
    class class_5618 {
        public final class_759 heldItemRenderer = new class_759();
    }
}
