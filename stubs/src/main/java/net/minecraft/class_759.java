// Stand-in of the game (Minecraft 1.21.1): HeldItemRenderer. Not the real class.
package net.minecraft;

public class class_759 {
    /** Records the stack and the pose it is drawn with. */
    public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 buffers, int light) { buffers.drawItem(stack, matrices); }
}
