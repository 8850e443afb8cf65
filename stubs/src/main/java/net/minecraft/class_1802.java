// Stand-in of the game (Minecraft 1.21.1): Items (those the mod names, plus the crossbow), each a plain
// item registered under its field name. Not the real class.
package net.minecraft;

public final class class_1802 {
    /**
     * Each is a plain default item with its field name as id, so none has the game's id, stack
     * size or use.
     */
    public static final class_1792 field_8107 = of("field_8107"), field_8543 = of("field_8543"), field_8598 = of("field_8598"),
            field_8621 = of("field_8621"), field_8696 = of("field_8696"), field_8777 = of("field_8777"), field_8814 = of("field_8814"), field_27022 = of("field_27022"),
            field_8370 = of("field_8370"), field_8313 = of("field_8313"), field_8753 = of("field_8753"), field_8660 = of("field_8660"),
            field_8570 = of("field_8570"), field_8218 = of("field_8218"), field_8416 = of("field_8416"), field_8396 = of("field_8396"),
            field_8577 = of("field_8577"), field_8873 = of("field_8873"), field_8678 = of("field_8678"), field_8523 = of("field_8523"),
            field_8267 = of("field_8267"), field_8283 = of("field_8283"), field_8862 = of("field_8862"), field_8743 = of("field_8743"),
            field_8062 = of("field_8062"), field_8475 = of("field_8475"), field_8371 = of("field_8371"), field_8528 = of("field_8528"),
            field_41946 = of("field_41946"), field_47315 = of("field_47315"), field_50139 = of("field_50139");
    public static final class_1792 CROSSBOW = class_2378.method_10230(class_7923.field_41178, class_2960.method_60656("crossbow"), new class_1764(new class_1792.class_1793().method_7895(465)));

    private static class_1792 of(String name) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(name), new class_1792(new class_1792.class_1793())); }
    private class_1802() {}
}
