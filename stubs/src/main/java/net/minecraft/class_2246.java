// Stand-in of the game (Minecraft 1.21.1): Blocks (those the mod names, plus stone, a plant and the
// stained glass kinds). Not the real class.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(false, true, false);
    public static final class_2248 STONE = solid(), SHORT_GRASS = new class_2248(false, true, false);
    public static final class_2248 field_10382 = new class_2248(false, false, true);
    public static final class_2248 field_10110 = solid(), field_10034 = solid(), field_10380 = solid(), field_10033 = solid(), field_10285 = solid();
    /**
     * One block here, unlike Minecraft's separate stained glass block per color.
     */
    public static final class_2248 STAINED_GLASS = new class_2506(), STAINED_GLASS_PANE = new class_2504();
    /** The floors a teleport refuses. */
    public static final class_2248 field_10164 = solid(), field_10036 = solid(), field_22089 = solid(), field_10092 = solid(), field_10029 = solid(),
            field_17350 = solid(), field_23860 = solid(), field_16999 = solid(), field_27879 = solid();

    private static class_2248 solid() { return new class_2248(true, false, false); }
    private class_2246() {}
}
