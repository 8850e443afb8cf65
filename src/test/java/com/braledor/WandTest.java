/*
 * Checks the ice, thunder and fire wands on a fresh TestGame, both cast with use, where a cost
 * item may be needed, and swung at a mob. caster puts the wand in hand and any cost item in slot
 * 5, so the wand must find its payment elsewhere in the inventory.
 */
package com.braledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1538;
import net.minecraft.class_1674;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class WandTest {
    private final TestGame game = new TestGame();

    private class_3222 caster(class_1792 wand, class_1792 cost) {
        class_3222 player = game.player(0.5, 0.5, new class_1799(wand));
        if (cost != null) player.method_31548().field_7547.set(5, new class_1799(cost));
        return player;
    }

    /**
     * Counts ice in the 7 by 7 by 7 cube from (-3, 64, -3) to (3, 70, 3), 343 spots around the
     * caster's feet.
     */
    private long ice() {
        long count = 0;
        for (int x = -3; x <= 3; x++) for (int y = 0; y < 7; y++) for (int z = -3; z <= 3; z++)
            if (game.level.method_8320(new class_2338(x, 64 + y, z)).method_27852(class_2246.field_10110)) count++;
        return count;
    }

    @Test
    void iceWandPaysCastsAShieldAndTheShieldMelts() {
        class_3222 player = caster(ModItems.ICE_WAND, class_1802.field_8543);
        assertEquals(class_1269.CONSUME, player.useItem(class_1268.MAIN_HAND));

        // Paying removes the only cost item from the whole inventory, slot 5 included.
        assertEquals(0, player.method_31548().count(class_1802.field_8543));
        assertTrue(player.method_6059(class_1294.field_5924) && player.method_6059(class_1294.field_5907));
        assertEquals(46, ice());
        assertEquals(100, player.method_7357().ends.get(ModItems.ICE_WAND));
        // By 120 ticks every ice block from the cast has melted.
        game.tick(120);
        assertEquals(0, ice());
    }

    @Test
    void iceShieldRulesAndCost() {
        class_3222 poor = caster(ModItems.ICE_WAND, null);
        // Without the cost item a survival cast fails and starts neither a cooldown nor any ice.
        assertEquals(class_1269.FAIL, poor.useItem(class_1268.MAIN_HAND));
        assertFalse(poor.method_7357().isCoolingDown(ModItems.ICE_WAND));
        assertEquals(0, ice());

        class_2338 stone = new class_2338(0, 64, 3), melting = new class_2338(0, 64, -3);
        game.level.method_8652(stone, class_2246.STONE.method_9564(), 3);
        class_3222 creative = caster(ModItems.ICE_WAND, null);
        creative.method_31549().field_7477 = true;
        creative.useItem(class_1268.MAIN_HAND);
        // 46 minus the one spot held by the stone at (0, 64, 3): the shield skips that block and
        // leaves the stone in place, and the creative cast needed no cost item.
        assertEquals(45, ice());
        assertTrue(game.level.method_8320(stone).method_27852(class_2246.STONE));

        game.level.method_8652(melting, class_2246.field_10382.method_9564(), 3);
        game.tick(1);
        assertTrue(game.level.method_8320(melting).method_26215());
        // Exactly one level event, id 2001, is logged at that spot during that tick.
        assertEquals(List.of(2001), game.level.events.stream().filter(e -> e.pos().equals(melting)).map(e -> e.id()).toList());
    }

    @Test
    void thunderAndFireWandsCast() {
        caster(ModItems.THUNDER_WAND, class_1802.field_27022).useItem(class_1268.MAIN_HAND);
        List<Double> boltsZ = game.all(class_1538.class).stream().map(b -> b.method_23321()).toList();
        // Three bolts 3 blocks apart across the look, at offsets -3, 0 and +3 from z 0.5, all 32
        // blocks ahead at x 32.5.
        assertEquals(List.of(-2.5, 0.5, 3.5), boltsZ);
        assertTrue(game.all(class_1538.class).stream().allMatch(b -> b.method_23317() == 32.5));

        class_3222 player = caster(ModItems.FIRE_WAND, class_1802.field_8814);
        player.useItem(class_1268.MAIN_HAND);
        List<class_1674> fireballs = game.all(class_1674.class);
        assertEquals(1, fireballs.size());
        assertSame(player, fireballs.getFirst().method_24921());
    }

    @Test
    void wandHitsFreezeBurnOrStrike() {
        class_1308 mob = game.mob(2.5, 0.5);
        // Hits need no cost item: the ice hit sets method_32312 to 200 and adds an effect, and the
        // same mob takes every hit below.
        caster(ModItems.ICE_WAND, null).attack(mob);
        assertEquals(200, mob.method_32312());
        assertTrue(mob.method_6059(class_1294.field_5909));
        caster(ModItems.FIRE_WAND, null).attack(mob);
        assertEquals(100, mob.getFireTicks());

        class_3222 thunder = caster(ModItems.THUNDER_WAND, null);
        thunder.attack(mob);
        // A thunder hit without rain calls no bolt; once the level rains, the same hit adds one.
        assertTrue(game.all(class_1538.class).isEmpty());
        game.level.raining = true;
        thunder.attack(mob);
        assertEquals(1, game.all(class_1538.class).size());
    }
}
