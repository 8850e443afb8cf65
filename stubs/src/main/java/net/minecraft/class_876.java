// Stand-in of the game (Minecraft 1.21.1): ProjectileEntityRenderer. Not the real class.
package net.minecraft;

public abstract class class_876<T extends class_1665> extends class_897<T> {
    protected class_876(class_5617.class_5618 context) { super(context); }

    @Override public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 buffers, int light) { method_3875(entity, yaw, tickDelta, matrices, buffers, light); }

    /** Draws the projectile with its texture. */
    public void method_3875(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 buffers, int light) { buffers.textures.add(method_3931(entity)); }
}
