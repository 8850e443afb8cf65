// Stand-in of the game (Minecraft 1.21.1): EntityHitResult. Not the real class.
package net.minecraft;

public class class_3966 extends class_239 {
    private final class_1297 entity;

    public class_3966(class_1297 entity, class_243 pos) { super(pos); this.entity = entity; }
    public class_1297 method_17782() { return entity; }
    public class_240 method_17783() { return class_240.ENTITY; }
}
