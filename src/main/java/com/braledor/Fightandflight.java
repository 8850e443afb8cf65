/*
 * Mod entry point: onInitialize runs every registry and handler setup in a fixed order, and id
 * builds identifiers under MOD_ID for the other classes.
 */
package com.braledor;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Fightandflight implements ModInitializer {
    public static final String MOD_ID = "fightandflight";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override public void onInitialize() {
        // ModEntities and ModItems have empty initialize bodies; calling them loads each class so
        // its static registrations run at this point.
        ModSounds.initialize(); ModEntities.initialize(); ModItems.initialize(); ModLoot.initialize(); ModEvents.initialize();
        CrossbowFireHandler.initialize(); ClubSwingHandler.initialize(); StructureEncounterManager.initialize();
        LOGGER.info("Fight and Flight initialized");
    }
    public static class_2960 id(String path) { return class_2960.method_60655(MOD_ID, path); }
}
