// Stand-in of the Fabric API: FabricLootTableBuilder. Not the real one.
package net.fabricmc.fabric.api.loot.v3;

import java.util.function.Consumer;

import net.minecraft.class_55;

public interface FabricLootTableBuilder {
    /** Visits each pool builder in order. */
    void modifyPools(Consumer<? super class_55.class_56> modifier);
}
