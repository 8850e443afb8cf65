// Stand-in of the game (Minecraft 1.21.1): HeldItemFeatureRenderer. Its host method, named by the
// stand-in, is render(): both hands of an entity whose main arm is the right one. Not the real class.
package net.minecraft;

public class class_989 {
    private final class_759 heldItemRenderer;

    public class_989(class_759 heldItemRenderer) { this.heldItemRenderer = heldItemRenderer; }

    public void render(class_1309 entity, class_4587 matrices, class_4597 buffers, int light) {
        method_4192(entity, entity.method_6047(), class_811.THIRD_PERSON_RIGHT_HAND, class_1306.field_6183, matrices, buffers, light);
        method_4192(entity, entity.method_6079(), class_811.THIRD_PERSON_LEFT_HAND, class_1306.LEFT, matrices, buffers, light);
    }

    protected void method_4192(class_1309 entity, class_1799 stack, class_811 mode, class_1306 arm, class_4587 matrices, class_4597 buffers, int light) {
        if (stack.method_7960()) return;
        matrices.method_22903();
        // The game first moves the pose onto the arm.
        heldItemRenderer.method_3233(entity, stack, mode, arm == class_1306.LEFT, matrices, buffers, light);
        matrices.method_22909();
    }
}
