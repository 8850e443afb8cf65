// Stand-in of the Fabric API: LootTableSource. Not the real one.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    VANILLA(true), MOD(true), DATA_PACK(false), REPLACED(false);

    private final boolean builtin;

    LootTableSource(boolean builtin) { this.builtin = builtin; }
    /** Whether the table comes from the game or a mod, not from a data pack. */
    public boolean isBuiltin() { return builtin; }
}
