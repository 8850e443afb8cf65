// Stand-in of the game (Minecraft 1.21.1): AreaEffectCloudEntity. Not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1295 extends class_1297 {
    public class_1309 owner;
    public float radius = 3, radiusGrowth;
    public int duration = 600, waitTime = 20;
    public class_2394 particle;
    public final List<class_1293> effects = new ArrayList<>();

    public class_1295(class_1299<? extends class_1295> type, class_1937 level) { super(type, level); }
    public class_1295(class_1937 level, double x, double y, double z) { this(class_1299.AREA_EFFECT_CLOUD, level); method_24203(x, y, z); }

    public void method_5607(class_1309 owner) { this.owner = owner; }
    public void method_5603(float radius) { this.radius = radius; }
    public void method_5604(int duration) { this.duration = duration; }
    public void method_5595(int waitTime) { this.waitTime = waitTime; }
    public void method_5596(float radiusGrowth) { this.radiusGrowth = radiusGrowth; }
    public void method_5608(class_2394 particle) { this.particle = particle; }
    public void method_5610(class_1293 effect) { effects.add(effect); }

    /** After the wait, each tick gives its effects to living entities within the radius; gone when its duration is over. */
    @Override public void method_5773() {
        super.method_5773();
        if (field_6012 >= waitTime + duration) { method_31472(); return; }
        if (field_6012 < waitTime) return;
        radius += radiusGrowth;
        class_238 area = new class_238(method_23317() - radius, method_23318(), method_23321() - radius, method_23317() + radius, method_23318() + 0.5, method_23321() + radius);
        // Here effects go to every entity in range on every tick, whereas the game's cloud gives
        // them to the same entity again only after a reapplication delay.
        for (class_1309 living : method_37908().method_8390(class_1309.class, area, e -> Math.hypot(e.method_23317() - method_23317(), e.method_23321() - method_23321()) <= radius))
            for (class_1293 effect : effects) living.method_6092(new class_1293(effect.type, effect.duration, effect.amplifier));
    }
}
