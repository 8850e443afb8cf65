// Stand-in of the game (Minecraft 1.21.1): TeleportTarget. Not the real class.
package net.minecraft;

public record class_5454(class_3218 world, class_243 pos, class_243 velocity, float yaw, float pitch, boolean comp_2825, class_9823 transition) {
    public static final class_9823 field_52245 = entity -> {};

    @FunctionalInterface
    public interface class_9823 {
        void onTransition(class_1297 entity);
    }
}
