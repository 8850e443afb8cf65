/*
 * Checks the mod's start-up wiring. It looks up items, entities and sounds in the game registries
 * under the mod's namespace, checks that a mixin gives a class_1308 the ClubSwingState type, and
 * checks that each mod entity gets the expected renderer.
 */
package com.braledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.braledor.client.BoomerangRenderer;
import com.braledor.client.RopeDartRenderer;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_953;

import org.junit.jupiter.api.Test;

class StartTest {
    private final TestGame game = new TestGame();

    @Test
    void bootRegistersTheModAndAppliesItsMixins() {
        // Selects the registry entries in the "fightandflight" namespace. Comparing them with ALL
        // checks both the set and the order of registration.
        List<class_1792> modItems = class_7923.field_41178.entries().entrySet().stream()
                .filter(e -> e.getKey().namespace().equals("fightandflight")).map(java.util.Map.Entry::getValue).toList();
        assertEquals(ModItems.ALL, modItems);
        assertEquals(Fightandflight.id("rope_dart"), class_7923.field_41178.getId(ModItems.ROPE_DART));

        assertSame(ModEntities.BOOMERANG, class_7923.field_41177.method_10223(Fightandflight.id("boomerang")));
        assertSame(ModEntities.SMOKE_BOMB, class_7923.field_41177.method_10223(Fightandflight.id("smoke_bomb")));
        assertSame(ModEntities.ROPE_DART, class_7923.field_41177.method_10223(Fightandflight.id("rope_dart")));
        // Each sound event must be registered under its id as an event equal to one built from
        // that id.
        for (String sound : List.of("item.boomerang.throw", "item.club.hit", "item.squeaky_hammer.hit", "item.ice_rod.use", "item.smokebomb.use", "item.reveal_glass", "entity.clay_ball.hit")) {
            class_2960 id = Fightandflight.id(sound);
            assertEquals(new class_3414(id), class_7923.field_41172.method_10223(id));
        }

        // A plain class_1308 made here is a ClubSwingState, which can only come from the mixin.
        assertInstanceOf(ClubSwingState.class, new class_1308(class_1299.field_6069, game.level));

        class_5617.class_5618 context = new class_5617.class_5618();
        assertInstanceOf(BoomerangRenderer.class, EntityRendererRegistry.get(ModEntities.BOOMERANG).create(context));
        // SMOKE_BOMB uses the class_953 renderer rather than a custom one.
        assertInstanceOf(class_953.class, EntityRendererRegistry.get(ModEntities.SMOKE_BOMB).create(context));
        assertInstanceOf(RopeDartRenderer.class, EntityRendererRegistry.get(ModEntities.ROPE_DART).create(context));
    }
}
