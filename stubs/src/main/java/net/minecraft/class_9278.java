// Stand-in of the game (Minecraft 1.21.1): ChargedProjectilesComponent. Not the real class.
package net.minecraft;

import java.util.List;

public record class_9278(List<class_1799> method_57437) {
    public static final class_9278 field_49298 = new class_9278(List.of());
    public static class_9278 method_57441(List<class_1799> projectiles) { return new class_9278(List.copyOf(projectiles)); }
}
