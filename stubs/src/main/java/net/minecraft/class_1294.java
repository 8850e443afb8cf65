// Stand-in of the game (Minecraft 1.21.1): StatusEffects (those the mod names, plus the two instant ones).
// Not the real class.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5905 = of(new class_1291(false)), field_5907 = of(new class_1291(false)), field_5909 = of(new class_1291(false)),
            field_5912 = of(new class_1291(false)), field_5924 = of(new class_1291(false));
    public static final class_6880<class_1291> INSTANT_HEALTH = of(new class_8632(true)), INSTANT_DAMAGE = of(new class_8632(false));

    private static class_6880<class_1291> of(class_1291 effect) { return new class_6880.class_6883<>(null, effect); }
    private class_1294() {}
}
