/*
 * Checks the creative tab contents and ModEnchantments.getLevel. The tab must list ModItems.ALL in
 * order, followed by enchanted books whose level maps equal game.modBooks() in the same order.
 */
package com.braledor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class EnchantmentDataTest {
    private final TestGame game = new TestGame();

    @Test
    void creativeTabListsTheItemsThenOneBookPerEnchantmentLevel() {
        List<class_1799> contents = ModItems.CREATIVE_TAB.buildContents(game.server.registries);

        // The first ALL.size() entries are mapped to their items and compared with ALL, which
        // checks both the contents and the order.
        List<Object> items = new ArrayList<>(contents.subList(0, ModItems.ALL.size()).stream().map(class_1799::method_7909).toList());
        assertEquals(ModItems.ALL, items);
        // The peek asserts that every remaining entry is a field_8598 item, then maps each one to
        // its stored enchantment levels. An empty component is the default.
        List<Map<class_6880<class_1887>, Integer>> books = contents.subList(ModItems.ALL.size(), contents.size()).stream()
                .peek(book -> assertEquals(class_1802.field_8598, book.method_7909()))
                .map(book -> book.method_57825(class_9334.field_49643, class_9304.field_49385).levels()).toList();
        assertEquals(game.modBooks(), books);
    }

    @Test
    void getLevelReadsTheStackAndIsZeroOtherwise() {
        class_1799 club = new class_1799(ModItems.IRON_CLUB);
        game.enchant(club, ModEnchantments.SHOCKWAVE, 2);

        assertEquals(2, ModEnchantments.getLevel(game.level, club, ModEnchantments.SHOCKWAVE));
        // getLevel gives 0 for an empty stack, for an enchantment the stack lacks, and for a key
        // that is not registered.
        assertEquals(0, ModEnchantments.getLevel(game.level, class_1799.field_8037, ModEnchantments.SHOCKWAVE));
        assertEquals(0, ModEnchantments.getLevel(game.level, club, ModEnchantments.PARASITE));
        assertEquals(0, ModEnchantments.getLevel(game.level, club, class_5321.method_29179(class_7924.field_41265, Fightandflight.id("undefined"))));
    }
}
