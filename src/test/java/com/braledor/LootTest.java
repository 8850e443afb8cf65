/*
 * Tests how the mod adds to loot tables. build makes a table with a given number of empty pools,
 * under a given id and source. Then the test checks which pools have entries once the build is
 * done.
 */
package com.braledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_79;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class LootTest {
    private final TestGame game = new TestGame();

    /**
     * Creates pools number of empty pool builders, so every entry found afterwards was added while
     * the table was built with this key and source.
     */
    private List<class_55> build(String table, int pools, LootTableSource source) {
        class_52.class_53 builder = new class_52.class_53();
        for (int i = 0; i < pools; i++) builder.pool(new class_55.class_56());
        return builder.build(class_5321.method_29179(class_7924.LOOT_TABLE, class_2960.method_60656(table)), source, game.server.registries).pools();
    }

    @Test
    void builtInOutpostChestGetsTenBooksInItsFourthPool() {
        List<class_55> pools = build("chests/pillager_outpost", 4, LootTableSource.VANILLA);
        // The first three pools must stay empty, and all additions go into the fourth.
        assertTrue(pools.subList(0, 3).stream().allMatch(pool -> pool.entries().isEmpty()));
        List<class_79> books = pools.get(3).entries();
        assertTrue(books.stream().allMatch(entry -> entry.item() == class_1802.field_8598 && entry.weight() == 1));
        assertEquals(game.modBooks(), books.stream().map(entry -> entry.stack().method_57825(class_9334.field_49643, class_9304.field_49385).levels()).toList());
    }

    @Test
    void otherTablesDataPacksAndMissingPoolsGetNothing() {
        // A different table gets nothing.
        assertTrue(build("chests/village/village_weaponsmith", 1, LootTableSource.VANILLA).getFirst().entries().isEmpty());
        // The same outpost table gets nothing when its source is DATA_PACK.
        assertTrue(build("chests/pillager_outpost", 4, LootTableSource.DATA_PACK).stream().allMatch(pool -> pool.entries().isEmpty()));
        // The underwater ruin table, built with a single pool, gets nothing.
        assertTrue(build("chests/underwater_ruin_big", 1, LootTableSource.VANILLA).getFirst().entries().isEmpty());
    }
}
