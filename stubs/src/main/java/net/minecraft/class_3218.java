// Stand-in of the game (Minecraft 1.21.1): ServerWorld. Not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    private final class_5138 structures = new class_5138();

    /** groundHeight: the ground is solid below it; null for a void level. */
    public class_3218(MinecraftServer server, class_5321<class_1937> key, Integer groundHeight, int bottomY, int topY) { super(server, key, groundHeight, bottomY, topY); }

    public class_5138 method_27056() { return structures; }
    public class_1297 method_14190(UUID uuid) { for (class_1297 e : entities) if (e.method_5667().equals(uuid)) return e; return null; }
    public List<class_3222> method_18456() { return method_18766(p -> true); }
    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_3222 p && !p.isRemoved() && predicate.test(p)) players.add(p);
        return players;
    }
    /**
     * Records the effect and returns count, ignoring spread and speed; the game returns how many
     * players were sent it.
     */
    public int method_14199(class_2394 effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(effect, x, y, z, count));
        return count;
    }
}
