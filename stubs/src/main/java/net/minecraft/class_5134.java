// Stand-in of the game (Minecraft 1.21.1): EntityAttributes (those the mod reads). Not the real class.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23718 = of("knockback_resistance", 0);
    /**
     * The game's default for this attribute is 2.
     */
    public static final class_6880<class_1320> field_23721 = of("attack_damage", 1);
    public static final class_6880<class_1320> field_23722 = of("attack_knockback", 0);
    public static final class_6880<class_1320> field_23723 = of("attack_speed", 4);

    private static class_6880<class_1320> of(String name, double base) { return new class_6880.class_6883<>(null, new class_1320(name, base)); }
    private class_5134() {}
}
