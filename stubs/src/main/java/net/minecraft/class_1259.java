// Stand-in of the game (Minecraft 1.21.1): BossBar. Not the real class.
package net.minecraft;

public abstract class class_1259 {
    public class_2561 name;
    public float percent = 1;
    public final class_1260 color;
    public final class_1261 style;

    /**
     * Takes no UUID, unlike the game's constructor, which takes one first.
     */
    protected class_1259(class_2561 name, class_1260 color, class_1261 style) { this.name = name; this.color = color; this.style = style; }
    public void method_5413(class_2561 name) { this.name = name; }
    public void method_5408(float percent) { this.percent = percent; }

    public enum class_1260 { field_5784 }
    public enum class_1261 { field_5791 }
}
