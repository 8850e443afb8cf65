package com.braledor;

import java.util.List;

import net.fabricmc.loader.standin.Boot;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** A booted mod with a fresh server: the overworld, a player in it, and server ticks. */
final class TestGame {
    static { Boot.boot(); }

    final MinecraftServer server = new MinecraftServer();
    final class_3218 level;

    TestGame() {
        server.method_3735();
        level = server.method_3847(class_1937.field_25179);
    }

    /** A survival player standing at x, 64, z, looking along +X, holding the stack. */
    class_3222 player(double x, double z, class_1799 held) {
        class_3222 player = spawn(new class_3222(server, level), x, 64, z);
        player.method_5808(x, 64, z, -90, 0);
        player.method_31548().field_7547.set(0, held);
        return player;
    }

    <T extends class_1297> T spawn(T entity, double x, double y, double z) {
        entity.method_24203(x, y, z);
        entity.method_37908().method_8649(entity);
        return entity;
    }

    /** The entities of a type that are in the level. */
    <T> List<T> all(Class<T> type) {
        return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }
}
