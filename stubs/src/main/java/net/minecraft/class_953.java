// Stand-in of the game (Minecraft 1.21.1): FlyingItemEntityRenderer. Not the real class.
package net.minecraft;

public class class_953<T extends class_1297 & class_3856> extends class_897<T> {
    private final class_759 itemRenderer;
    private final float scale;

    public class_953(class_5617.class_5618 context, float scale, boolean lit) { super(context); itemRenderer = context.heldItemRenderer; this.scale = scale; }
    public class_953(class_5617.class_5618 context) { this(context, 1.0f, false); }

    /** Draws the entity's item stack at the current pose, scaled. */
    @Override public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 buffers, int light) {
        matrices.method_22903();
        // The game also turns the item toward the camera.
        matrices.method_22905(scale, scale, scale);
        buffers.drawItem(entity.method_7495(), matrices);
        matrices.method_22909();
    }

    @Override public class_2960 method_3931(T entity) { return class_2960.method_60656("textures/atlas/blocks.png"); }
}
