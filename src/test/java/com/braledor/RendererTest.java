/*
 * Tests the mod's renderers by running them against a recording pose stack and buffer source. It
 * then checks the recorded item poses, textures and rope vertices. The pose and buffers fields are
 * shared within a test, so each check reads what the render calls before it recorded.
 */
package com.braledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braledor.entity.BoomerangEntity;
import com.braledor.entity.RopeDartEntity;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_759;
import net.minecraft.class_989;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class RendererTest {
    private final TestGame game = new TestGame();
    private final class_4587 pose = new class_4587();
    private final class_4597 buffers = new class_4597();

    /**
     * Makes the registered renderer for the type from a fresh context and draws with yaw 0, the
     * given partial tick and light 15.
     */
    private <T extends class_1297> void render(class_1299<T> type, T entity, float partialTick) {
        EntityRendererRegistry.get(type).create(new class_5617.class_5618()).method_3936(entity, 0, partialTick, pose, buffers, 15);
    }

    /**
     * Compares matrices within 1e-5, because trig rounding makes exact equality fail.
     */
    private static void assertPose(Matrix4f expected, Matrix4f actual) { assertTrue(expected.equals(actual, 1.0E-5f), "pose " + actual); }

    @Test
    void boomerangSpinsFlatInItsOwnPose() {
        BoomerangEntity boomerang = new BoomerangEntity(ModEntities.BOOMERANG, game.level);
        boomerang.field_6012 = 10;
        render(ModEntities.BOOMERANG, boomerang, 0.5f);

        // The Y rotation of 441 degrees is 42 degrees per tick at age 10 plus 0.5 partial, so 10.5
        // × 42 = 441. The X turn of 90 degrees lays the item flat.
        assertPose(new Matrix4f().rotateY((float) Math.toRadians(441)).rotateX((float) Math.toRadians(90)), buffers.items.getFirst().pose());
        // The depth is back to 1, so each push during rendering was popped.
        assertEquals(1, pose.depth());
    }

    @Test
    void ropeDartDrawsASaggingRopeToItsOwner() {
        class_3222 owner = game.player(18.5, 0.5, class_1799.field_8037);
        RopeDartEntity dart = new RopeDartEntity(ModEntities.ROPE_DART, game.level, owner, new class_1799(ModItems.ROPE_DART));
        // The dart sits 18 blocks from the owner at the owner's method_23320 height, so the rope
        // runs level along +X.
        dart.method_24203(0.5, owner.method_23320(), 0.5);
        render(ModEntities.ROPE_DART, dart, 1.0f);

        assertEquals(List.of(class_2960.method_60656("textures/entity/projectiles/arrow.png")), buffers.textures);
        // The rope has 25 vertices from the origin to (18, 0, 0), and the middle vertex, index 12,
        // sags to -0.45.
        List<class_4588.Vertex> rope = buffers.getBuffer(class_1921.method_49043(2.5)).vertices;
        assertEquals(25, rope.size());
        assertTrue(rope.getFirst().position.equals(new Vector3f(0, 0, 0), 1.0E-4f));
        assertTrue(rope.getLast().position.equals(new Vector3f(18, 0, 0), 1.0E-4f));
        assertEquals(-0.45f, rope.get(12).position.y, 1.0E-4f);
        assertEquals(List.of(112, 72, 38, 255), List.of(rope.get(12).red, rope.get(12).green, rope.get(12).blue, rope.get(12).alpha));

        class_4597 alone = new class_4597();
        EntityRendererRegistry.get(ModEntities.ROPE_DART).create(new class_5617.class_5618()).method_3936(new RopeDartEntity(ModEntities.ROPE_DART, game.level), 0, 1, pose, alone, 15);
        // A dart with no owner draws nothing at all.
        assertTrue(alone.buffers.isEmpty());
    }

    @Test
    void heldRopeDartIsPlacedAndShrunk() {
        class_3222 player = game.player(0.5, 0.5, new class_1799(ModItems.ROPE_DART));
        player.method_31548().offHand = new class_1799(ModItems.IRON_CLUB);
        new class_989(new class_759()).render(player, pose, buffers, 15);

        // The rope dart in the main hand is moved 1/32 along Z, turned -90 degrees on Y and 55 on
        // Z, and scaled to 0.68.
        assertPose(new Matrix4f().translate(0, 0, 0.03125f).rotateY((float) Math.toRadians(-90)).rotateZ((float) Math.toRadians(55)).scale(0.68f), buffers.items.get(0).pose());
        // The club in the off hand keeps an identity pose, so only the rope dart is adjusted.
        assertPose(new Matrix4f(), buffers.items.get(1).pose());
    }
}
