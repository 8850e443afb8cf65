/*
 * Injects extra item entries into a fixed set of chest loot tables as they load.
 * ENCHANTED_BOOK_CHESTS maps each table id to a pool position and an entry weight. The handler
 * registered by initialize looks up the loaded table's id, walks its pools to the one at that
 * position, and calls addLevels once per mod enchantment, which adds one entry per level.
 * initialize has to run before the tables load, or the handler never sees them.
 */
package com.braledor;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.fabricmc.fabric.api.loot.v3.FabricLootTableBuilder;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_55;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9320;
import net.minecraft.class_9334;

/** Adds mod enchanted books to vanilla chest loot. */
public final class ModLoot {
    /**
     * pool is the zero-based position of the target pool within the table, and weight is given to
     * every entry added to it.
     */
    private record Injection(int pool, int weight) {}

    /**
     * Keys are built by entry, which adds the "chests/" prefix, so they can be compared directly
     * with the id of the table being loaded.
     */
    private static final Map<class_2960, Injection> ENCHANTED_BOOK_CHESTS = Map.ofEntries(
            entry("abandoned_mineshaft", 0, 10),
            entry("desert_pyramid", 0, 20),
            entry("bastion_other", 0, 10),
            entry("ancient_city", 0, 3),
            entry("pillager_outpost", 3, 1),
            entry("jungle_temple", 0, 1),
            entry("stronghold_crossing", 0, 1),
            entry("stronghold_corridor", 0, 1),
            entry("simple_dungeon", 0, 10),
            entry("stronghold_library", 0, 10),
            entry("trial_chambers/reward_ominous_rare", 0, 2),
            entry("trial_chambers/reward_rare", 0, 2),
            entry("underwater_ruin_big", 1, 5),
            entry("woodland_mansion", 0, 10)
    );

    public static void initialize() {
        // Runs once for each loot table as it loads; tables not in the map fall through at the
        // first check.
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            Injection injection = ENCHANTED_BOOK_CHESTS.get(key.method_29177());
            // Tables whose source does not report isBuiltin are left alone, even when their id
            // matches.
            if (injection == null || !source.isBuiltin()) return;

            class_7225.class_7226<class_1887> enchantments = registries.method_46762(class_7924.field_41265);
            // modifyPools visits pools in order, and this counter numbers each visit. It is an
            // AtomicInteger only because the lambda needs a mutable captured value.
            AtomicInteger poolIndex = new AtomicInteger();

            ((FabricLootTableBuilder) tableBuilder).modifyPools(pool -> {
                // Only the pool whose position equals injection.pool gets entries. For
                // pillager_outpost (pool 3) that is the fourth pool, and a table with fewer pools
                // gets nothing.
                if (poolIndex.getAndIncrement() != injection.pool) return;
                addLevels(pool, enchantments.method_46747(ModEnchantments.BURST_FIRE), 1, injection.weight);
                addLevels(pool, enchantments.method_46747(ModEnchantments.REPEATER), 1, injection.weight);
                addLevels(pool, enchantments.method_46747(ModEnchantments.PURE_HEART), 1, injection.weight);
                addLevels(pool, enchantments.method_46747(ModEnchantments.SHOCKWAVE), 3, injection.weight);
                addLevels(pool, enchantments.method_46747(ModEnchantments.PARASITE), 3, injection.weight);
                addLevels(pool, enchantments.method_46747(ModEnchantments.DETONATION_CURSE), 1, injection.weight);
            });
        });
    }

    /**
     * Adds maxLevel separate entries, levels 1 to maxLevel, and each carries the full weight.
     * SHOCKWAVE in desert_pyramid (maxLevel 3, weight 20) adds 60 weight in total.
     */
    private static void addLevels(class_55.class_56 pool,
                                  class_6880<class_1887> enchantment,
                                  int maxLevel, int weight) {
        for (int level = 1; level <= maxLevel; level++) {
            // A fresh builder per level, so each stack stores exactly one enchantment at one
            // level.
            class_9304.class_9305 stored = new class_9304.class_9305(class_9304.field_49385);
            stored.method_57547(enchantment, level);
            pool.method_351(class_77.method_411(class_1802.field_8598)
                    .method_437(weight)
                    .method_438(class_9320.method_57650(class_9334.field_49643, stored.method_57549())));
        }
    }

    private static Map.Entry<class_2960, Injection> entry(String path, int pool, int weight) {
        return Map.entry(class_2960.method_60656("chests/" + path), new Injection(pool, weight));
    }

    private ModLoot() {}
}
