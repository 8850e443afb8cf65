/*
 * Client entry point that binds a renderer factory to each of the three ModEntities types; the
 * smoke bomb uses class_953 instead of a renderer class from this mod.
 */
package com.braledor;

import com.braledor.client.BoomerangRenderer;
import com.braledor.client.RopeDartRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

public final class FightandflightClient implements ClientModInitializer {
    @Override public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntities.BOOMERANG, BoomerangRenderer::new);
        EntityRendererRegistry.register(ModEntities.SMOKE_BOMB, class_953::new);
        EntityRendererRegistry.register(ModEntities.ROPE_DART, RopeDartRenderer::new);
    }
}
