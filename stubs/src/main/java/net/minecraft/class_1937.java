// Stand-in of the game (Minecraft 1.21.1): World. Blocks by position over a plain generated ground
// (solid below a height, or none for a void level), entities, time, rain, and what a player would see or
// hear (sounds, particles, world events, explosions) kept in plain lists. Not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = key("overworld"), field_25180 = key("the_nether"), field_25181 = key("the_end");
    public final class_5819 field_9229 = new class_5819();
    /**
     * Always false: the level is never a client world here.
     */
    public final boolean field_9236 = false;
    protected final MinecraftServer server;
    private final class_5321<class_1937> key;
    private final Integer groundHeight;
    private final int bottomY, topY;
    final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_2784 border = new class_2784();
    public class_2338 spawnPos;
    public long time;
    public boolean raining;
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particles> particles = new ArrayList<>();
    public final List<WorldEvent> events = new ArrayList<>();
    public final List<class_1927> explosions = new ArrayList<>();

    public record Sound(class_1657 except, class_2338 pos, class_3414 sound, float volume, float pitch) {}
    public record Particles(class_2394 effect, double x, double y, double z, int count) {}
    public record WorldEvent(int id, class_2338 pos, int data) {}

    protected class_1937(MinecraftServer server, class_5321<class_1937> key, Integer groundHeight, int bottomY, int topY) {
        this.server = server; this.key = key; this.groundHeight = groundHeight; this.bottomY = bottomY; this.topY = topY;
        spawnPos = new class_2338(0, groundHeight == null ? 64 : groundHeight, 0);
    }

    private static class_5321<class_1937> key(String name) { return class_5321.method_29179(class_5321.ofRegistry(class_2960.method_60656("dimension")), class_2960.method_60656(name)); }

    public class_5321<class_1937> method_27983() { return key; }
    public MinecraftServer method_8503() { return server; }
    public class_5455 method_30349() { return server.registries; }
    public class_1267 method_8407() { return server.difficulty; }
    /**
     * Depends only on the world's difficulty here; the game's local difficulty also rises with
     * world time, time spent in the chunk and the moon phase.
     */
    public class_1266 method_8404(class_2338 pos) { return new class_1266(method_8407()); }
    public long method_8510() { return time; }
    public class_2338 method_43126() { return spawnPos; }
    public class_2784 method_8621() { return border; }
    public int method_31607() { return bottomY; }
    public int method_31600() { return topY; }
    /** The stand-in's ground needs no loading. */
    public void method_8497(int chunkX, int chunkZ) {}

    // Blocks
    public class_2680 method_8320(class_2338 pos) {
        class_2680 set = blocks.get(pos);
        if (set != null) return set;
        boolean ground = groundHeight != null && pos.method_10264() < groundHeight && pos.method_10264() >= bottomY;
        return (ground ? class_2246.STONE : class_2246.field_10124).method_9564();
    }
    public class_3610 method_8316(class_2338 pos) { return new class_3610(!method_8320(pos).method_26204().fluid); }
    /**
     * Flags are ignored and no neighbour is updated; unlike the game, a position outside the build
     * height is still stored and true is returned.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { blocks.put(pos.method_10062(), state); return true; }
    public boolean method_22352(class_2338 pos, boolean drop) { return method_8651(pos, drop, null); }
    /**
     * The drop flag and the breaker are ignored, so no loot drops, unlike the game when drop is
     * true.
     */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        method_20290(2001, pos, class_2248.method_9507(state));
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }
    /** The height above the highest block that is not air. */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        // The heightmap type is ignored; the game's types differ on which blocks count, such as
        // leaves and fluids.
        for (int y = topY - 1; y >= bottomY; y--) if (!method_8320(new class_2338(x, y, z)).method_26215()) return y + 1;
        return bottomY;
    }
    /** Rain reaches a position open to the sky while it rains. */
    public boolean method_8520(class_2338 pos) { return raining && method_8624(class_2902.class_2903.field_13203, pos.method_10263(), pos.method_10260()) <= pos.method_10264(); }

    /** Host helper: the first solid block the segment enters, with the face it enters through. */
    public class_3965 raycastBlocks(class_243 start, class_243 end) {
        class_243 delta = end.method_1020(start);
        int steps = Math.max(1, (int) Math.ceil(delta.method_1033() * 16));
        class_2338 previous = class_2338.method_49638(start);
        for (int i = 1; i <= steps; i++) {
            class_243 point = start.method_1019(delta.method_1021((double) i / steps));
            class_2338 pos = class_2338.method_49638(point);
            if (pos.equals(previous)) continue;
            previous = pos;
            if (method_8320(pos).method_26220(this, pos).method_1110()) continue;
            int x = pos.method_10263(), y = pos.method_10264(), z = pos.method_10260();
            class_243 at = new class_238(x, y, z, x + 1, y + 1, z + 1).raycast(start, end).orElse(point);
            class_2350 side = at.field_1351 >= y + 1 - 1.0E-6 ? class_2350.field_11036 : at.field_1351 <= y + 1.0E-6 ? class_2350.DOWN
                    : at.field_1352 <= x + 1.0E-6 ? class_2350.WEST : at.field_1352 >= x + 1 - 1.0E-6 ? class_2350.EAST
                    : at.field_1350 <= z + 1.0E-6 ? class_2350.NORTH : class_2350.SOUTH;
            return new class_3965(at, side, pos, false);
        }
        return null;
    }

    // Entities
    public boolean method_8649(class_1297 entity) { entities.add(entity); return true; }
    public class_1297 method_8469(int id) { for (class_1297 e : entities) if (e.method_5628() == id) return e; return null; }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) if (type.isInstance(e) && !e.isRemoved() && e.method_5829().intersects(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }
    /** Host helper: every entity in the level. */
    public List<class_1297> entities() { return entities; }

    /** Host: entities tick, discarded ones are dropped, living ones tick their item use; then time moves on. */
    public void tick() {
        for (class_1297 e : new ArrayList<>(entities)) if (!e.isRemoved() && e.method_37908() == this) e.method_5773();
        entities.removeIf(class_1297::isRemoved);
        for (class_1297 e : new ArrayList<>(entities)) if (e instanceof class_1309 living) living.tickItemUse();
        time++;
    }

    // What a player would see or hear
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(new Sound(except, pos, sound, volume, pitch)); }
    public void method_20290(int id, class_2338 pos, int data) { events.add(new WorldEvent(id, pos, data)); }
    /**
     * The explosion is only recorded: no block breaks and no entity is hurt, unlike the game.
     */
    public class_1927 method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        class_1927 explosion = new class_1927(source, x, y, z, power, type);
        explosions.add(explosion);
        return explosion;
    }

    public enum class_7867 { field_40889 }
}
