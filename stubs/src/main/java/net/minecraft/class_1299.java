// Stand-in of the game (Minecraft 1.21.1): EntityType. Not the real class.
package net.minecraft;

public class class_1299<T extends class_1297> {
    private static final class_4048 MOB = class_4048.method_18385(0.6f, 1.95f);
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new, class_4048.method_18385(0, 0));
    public static final class_1299<class_1604> field_6105 = new class_1299<>(class_1604::new, MOB);
    public static final class_1299<class_1632> field_6117 = new class_1299<>(class_1632::new, MOB);
    public static final class_1299<class_1576> field_6071 = new class_1299<>(class_1576::new, MOB);
    public static final class_1299<class_1547> field_6137 = new class_1299<>(class_1547::new, MOB);
    public static final class_1299<class_1308> field_6090 = mob(), field_6102 = mob(), field_6145 = mob(), field_47244 = mob(), field_6099 = mob(),
            field_6076 = mob(), field_6069 = mob(), field_6125 = mob();
    /**
     * With a null factory, method_5883 on this type throws a NullPointerException, whereas the
     * game's player type answers create with null.
     */
    public static final class_1299<class_1657> PLAYER = new class_1299<>(null, class_4048.method_18385(0.6f, 1.8f));
    public static final class_1299<class_1542> ITEM = new class_1299<>(class_1542::new, class_4048.method_18385(0.25f, 0.25f));
    public static final class_1299<class_1665> ARROW = new class_1299<>(class_1665::new, class_4048.method_18385(0.5f, 0.5f));
    public static final class_1299<class_1680> SNOWBALL = new class_1299<>(class_1680::new, class_4048.method_18385(0.25f, 0.25f));
    public static final class_1299<class_1674> FIREBALL = new class_1299<>(class_1674::new, class_4048.method_18385(1, 1));
    public static final class_1299<class_1295> AREA_EFFECT_CLOUD = new class_1299<>(class_1295::new, class_4048.method_18385(6, 0.5f));

    private final class_4049<T> factory;
    final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_4048 dimensions) { this.factory = factory; this.dimensions = dimensions; }
    private static class_1299<class_1308> mob() { return new class_1299<>(class_1308::new, MOB); }

    public T method_5883(class_1937 level) { return factory.create(this, level); }

    /** Takes the type raw, as the mods' constructors take it narrowed (class_1299&lt;? extends X&gt;). */
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        @SuppressWarnings("rawtypes") T create(class_1299 type, class_1937 level);
    }
}
