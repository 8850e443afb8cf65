// Stand-in of the game (Minecraft 1.21.1): PersistentProjectileEntity, an arrow. Not the real class.
package net.minecraft;

public class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.ALLOWED;
    private double damage = 2.0;
    private boolean noClip, inGround;
    private class_1799 weapon = class_1799.field_8037;

    public class_1665(class_1299<? extends class_1665> type, class_1937 level) { super(type, level); }
    public class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 level, class_1799 stack, class_1799 weapon) {
        this(type, level);
        launchFrom(owner);
        this.weapon = weapon.method_7972();
    }

    public void method_7438(double damage) { this.damage = damage; }
    public void method_7433(boolean noClip) { this.noClip = noClip; }
    protected class_1799 method_57314() { return new class_1799(class_1802.field_8107); }
    @Override public class_1799 method_59958() { return weapon; }

    /** Collision on this tick's path unless no-clip, then the move, with gravity unless no-clip. */
    @Override public void method_5773() {
        super.method_5773();
        if (!noClip && !inGround) collide();
        if (inGround) return;
        class_243 v = method_18798();
        method_33574(method_19538().method_1019(v));
        method_18799(noClip ? v : v.method_1021(0.99).method_1031(0, -0.05, 0));
    }

    /** Damage by speed, from this arrow and its owner; then the arrow is gone. */
    @Override protected void method_7454(class_3966 hit) {
        // Unlike the game, the damage is not rounded up or given a critical bonus.
        hit.method_17782().method_5643(method_48923().method_48811(this, method_24921()), (float) (damage * method_18798().method_1033()));
        method_31472();
    }

    /** Stuck in the block. */
    @Override protected void method_24920(class_3965 hit) {
        method_33574(hit.method_17784());
        method_18799(class_243.field_1353);
        inGround = true;
    }

    public enum class_1666 { field_7592, ALLOWED }
}
