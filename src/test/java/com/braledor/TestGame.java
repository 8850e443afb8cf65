package com.braledor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.standin.Boot;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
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
        // The stack is stored as given, not copied by List.set, so tests can read its count and
        // damage after use.
        player.method_31548().field_7547.set(0, held);
        return player;
    }

    /** A plain mob standing at x, 64, z. */
    class_1308 mob(double x, double z) { return spawn(new class_1308(class_1299.field_6069, level), x, 64, z); }

    <T extends class_1297> T spawn(T entity, double x, double y, double z) {
        entity.method_24203(x, y, z);
        entity.method_37908().method_8649(entity);
        return entity;
    }

    /** Puts an enchantment on the stack at a level, from the server's enchantment data. */
    class_1799 enchant(class_1799 stack, class_5321<class_1887> enchantment, int level) {
        // Looks the enchantment up in the server's registry on each call; the level is set on the
        // stack itself, which is also returned.
        class_1890.method_57531(stack, levels -> levels.method_57547(enchantments().method_46747(enchantment), level));
        return stack;
    }

    class_2378<class_1887> enchantments() { return server.registries.method_30530(class_7924.field_41265); }

    /** What the ten mod enchanted books store, in the order the mod lists them. */
    List<Map<class_6880<class_1887>, Integer>> modBooks() {
        List<Map<class_6880<class_1887>, Integer>> books = new ArrayList<>();
        // 3 books at level 1, then levels 1 to 3 of each of the next two keys, then 1: 3 + 6 + 1 =
        // 10, in that order.
        for (class_5321<class_1887> key : List.of(ModEnchantments.BURST_FIRE, ModEnchantments.REPEATER, ModEnchantments.PURE_HEART)) books.add(Map.of(enchantments().method_46747(key), 1));
        for (class_5321<class_1887> key : List.of(ModEnchantments.SHOCKWAVE, ModEnchantments.PARASITE))
            for (int level = 1; level <= 3; level++) books.add(Map.of(enchantments().method_46747(key), level));
        books.add(Map.of(enchantments().method_46747(ModEnchantments.DETONATION_CURSE), 1));
        return books;
    }

    /** The entities of a type that are in the level. */
    <T> List<T> all(Class<T> type) {
        // isInstance keeps subclasses too; the list keeps the level's order and can't be changed.
        return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Zero or a negative count ticks nothing.
     */
    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }
}
