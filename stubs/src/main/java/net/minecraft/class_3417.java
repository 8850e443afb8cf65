// Stand-in of the game (Minecraft 1.21.1): SoundEvents (the ones the mod plays). Not the real class.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14550 = of("field_14550"), field_14640 = of("field_14640"), field_14669 = of("field_14669"),
            field_14716 = of("field_14716"), field_14873 = of("field_14873"), field_15102 = of("field_15102"), field_15151 = of("field_15151"),
            field_15187 = of("field_15187"), field_15224 = of("field_15224"), field_15231 = of("field_15231");
    public static final class_6880<class_3414> field_49044 = new class_6880.class_6883<>(null, of("field_49044"));

    private static class_3414 of(String name) { return class_3414.method_47908(class_2960.method_60656(name)); }
    private class_3417() {}
}
