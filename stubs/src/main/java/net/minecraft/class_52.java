// Stand-in of the game (Minecraft 1.21.1): LootTable, built from pool builders. Not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.loot.v3.FabricLootTableBuilder;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;

public record class_52(List<class_55> pools) {
    public static class class_53 implements FabricLootTableBuilder {
        public final List<class_55.class_56> pools = new ArrayList<>();

        public class_53 pool(class_55.class_56 pool) { pools.add(pool); return this; }
        public void modifyPools(Consumer<? super class_55.class_56> modifier) { pools.forEach(modifier); }

        /** Host: the loot manager builds a table, letting mods change it first. */
        public class_52 build(class_5321<class_52> key, LootTableSource source, class_7225.class_7874 registries) {
            LootTableEvents.MODIFY.invoker().modifyLootTable(key, this, source, registries);
            return new class_52(pools.stream().map(class_55.class_56::build).toList());
        }
    }
}
