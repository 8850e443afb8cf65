// Stand-in of the Fabric loader API (not the real one): a mod's common entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
