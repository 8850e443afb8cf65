// Stand-in of the game (Minecraft 1.21.1): MinecraftServer, as the integrated server of single-player.
// Its host methods, named by the stand-in, are tick() and stop(). Not the real class.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.class_1267;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5455;

public class MinecraftServer {
    public final class_5455 registries = new class_5455();
    public class_1267 difficulty = class_1267.NORMAL;
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324(this);

    /** Creates the overworld (ground below 64), the nether (ground below 32) and a void end. */
    public void method_3735() {
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, 64, -64, 320));
        worlds.put(class_1937.field_25180, new class_3218(this, class_1937.field_25180, 32, 0, 256));
        worlds.put(class_1937.field_25181, new class_3218(this, class_1937.field_25181, null, 0, 256));
    }

    public Iterable<class_3218> method_3738() { return worlds.values(); }
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public class_3324 method_3760() { return playerManager; }

    /** One server tick: each level ticks, then END_WORLD_TICK for it; END_SERVER_TICK once. */
    public void tick() {
        for (class_3218 world : worlds.values()) {
            world.tick();
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        }
        // Unlike the real server, this stub fires no START_SERVER_TICK event, so only end-of-tick
        // server listeners ever run.
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** Stops the server: ServerWorldEvents.UNLOAD for each level, then the levels are dropped. */
    public void stop() {
        for (class_3218 world : worlds.values()) ServerWorldEvents.UNLOAD.invoker().onWorldUnload(this, world);
        worlds.clear();
    }
}
