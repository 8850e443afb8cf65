// Stand-in of the game (Minecraft 1.21.1): ProjectileEntity. Not the real class.
package net.minecraft;

public abstract class class_1676 extends class_1297 implements class_8046 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 level) { super(type, level); }

    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }

    /** Motion along pitch and yaw at the given speed, spread by a random deviation scaled by divergence. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        class_243 direction = new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(Math.toRadians(pitch + roll)), Math.cos(y) * Math.cos(p)).method_1029();
        class_5819 random = method_59922();
        double spread = 0.0172275 * divergence;
        // The shooter's own motion is not added here, unlike the game.
        method_18799(direction.method_1031(random.nextGaussian() * spread, random.nextGaussian() * spread, random.nextGaussian() * spread).method_1021(speed));
    }

    /** Host helper: a projectile leaving its owner, at the owner's eyes. */
    protected void launchFrom(class_1309 owner) {
        method_24203(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
    }

    /** Host helper: handles what this tick's motion crosses first, if anything. */
    protected void collide() {
        class_239 hit = class_1675.method_49997(this, this::method_26958);
        if (hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
    }

    /** Only living entities are hit, and never the owner. */
    protected boolean method_26958(class_1297 entity) { return entity instanceof class_1309 && entity.method_5805() && entity != owner; }

    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 entityHit) method_7454(entityHit);
        else if (hit instanceof class_3965 blockHit) method_24920(blockHit);
    }
    protected void method_7454(class_3966 hit) {}
    protected void method_24920(class_3965 hit) {}
}
