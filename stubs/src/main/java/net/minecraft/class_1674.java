// Stand-in of the game (Minecraft 1.21.1): FireballEntity. Not the real class.
package net.minecraft;

public class class_1674 extends class_1676 {
    public int explosionPower = 1;

    public class_1674(class_1299<? extends class_1674> type, class_1937 level) { super(type, level); }
    public class_1674(class_1937 level, class_1309 owner, class_243 velocity, int explosionPower) {
        this(class_1299.FIREBALL, level);
        method_7432(owner);
        method_18799(velocity);
        this.explosionPower = explosionPower;
    }
}
