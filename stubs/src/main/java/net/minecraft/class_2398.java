// Stand-in of the game (Minecraft 1.21.1): ParticleTypes (the ones the mod sends). Not the real class.
package net.minecraft;

public final class class_2398 {
    public static final class_2396<class_2388> field_11217 = new class_2396<>("field_11217");
    public static final class_2396<class_2392> field_11218 = new class_2396<>("field_11218");
    public static final class_2396<?> field_11203 = new class_2396<>("field_11203"), field_11227 = new class_2396<>("field_11227"),
            field_11236 = new class_2396<>("field_11236"), field_17430 = new class_2396<>("field_17430"), field_17431 = new class_2396<>("field_17431"),
            field_28013 = new class_2396<>("field_28013"), field_49140 = new class_2396<>("field_49140");
    private class_2398() {}
}
