// Stand-in of the game (Minecraft 1.21.1): RenderLayer, by name and line width. Not the real class.
package net.minecraft;

public record class_1921(String name, double lineWidth) {
    public static class_1921 method_49043(double width) { return new class_1921("debug_line_strip", width); }
}
