// Stand-in of the game (Minecraft 1.21.1): PlayerManager, over the players in the server's levels.
// Not the real class.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;

    public class_3324(MinecraftServer server) { this.server = server; }

    public class_3222 method_14602(UUID uuid) {
        for (class_3218 world : server.method_3738()) for (class_3222 p : world.method_18456()) if (p.method_5667().equals(uuid)) return p;
        return null;
    }
}
