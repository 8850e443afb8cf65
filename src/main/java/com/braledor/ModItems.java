/*
 * Defines and registers the mod's items as static fields, with a creative tab that lists them.
 * Every item goes through reg, which appends it to ALL and then registers it in
 * class_7923.field_41178 under the mod's namespace. Field initializers run top to bottom, so ALL
 * must come before every item field. The tab's entries callback reads ALL when it runs and then
 * adds ten enchanted class_1772 stacks looked up from the context's registry. initialize has an
 * empty body; calling it loads the class and runs the registrations.
 */
package com.braledor;

import com.braledor.item.BoomerangItem;
import com.braledor.item.ClubItem;
import com.braledor.item.RopeDartItem;
import com.braledor.item.SqueakyHammerItem;
import com.braledor.item.UtilityItems;
import com.braledor.item.WandItem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1772;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {
    /**
     * Moving this below any item field would leave it null when reg first runs. Insertion order is
     * also the order of entries in the tab.
     */
    public static final List<class_1792> ALL = new ArrayList<>();
    /**
     * Arguments are damage, durability (passed to method_7895) and enchantment value; the wooden
     * boomerang gets 3.0f, 59 and 15.
     */
    public static final class_1792 WOODEN_BOOMERANG = boomerang("wooden_boomerang", 3.0f, 59, 15);
    public static final class_1792 COPPER_BOOMERANG = boomerang("copper_boomerang", 4.0f, 131, 14);
    public static final class_1792 IRON_BOOMERANG = boomerang("iron_boomerang", 5.0f, 250, 14);
    public static final class_1792 GOLD_BOOMERANG = boomerang("gold_boomerang", 4.0f, 32, 22);
    public static final class_1792 DIAMOND_BOOMERANG = boomerang("diamond_boomerang", 6.0f, 1561, 10);
    public static final class_1792 NETHERITE_BOOMERANG = boomerang("netherite_boomerang", 7.0f, 2031, 15);

    /**
     * Each club's durability comes from its material's method_8025, so the six clubs differ only
     * by material.
     */
    public static final class_1792 WOODEN_CLUB = club("wooden_club", class_1834.field_8922);
    public static final class_1792 COPPER_CLUB = club("copper_club", class_1834.field_8927);
    public static final class_1792 IRON_CLUB = club("iron_club", class_1834.field_8923);
    public static final class_1792 GOLD_CLUB = club("gold_club", class_1834.field_8929);
    public static final class_1792 DIAMOND_CLUB = club("diamond_club", class_1834.field_8930);
    public static final class_1792 NETHERITE_CLUB = club("netherite_club", class_1834.field_22033);
    /**
     * Uses the same material as the wooden club but a fixed 1561 in method_7895 instead of the
     * material's value.
     */
    public static final class_1792 SQUEAKY_HAMMER = reg("squeaky_hammer", new SqueakyHammerItem(class_1834.field_8922, new class_1792.class_1793().method_7895(1561)));

    /**
     * The three wands share one settings chain and differ only in Kind, which the attack callback
     * in ModEvents switches on.
     */
    public static final class_1792 THUNDER_WAND = reg("thunder_wand", new WandItem(new class_1792.class_1793().method_7889(1).method_7895(250).method_57348(WandItem.createAttributes()), WandItem.Kind.THUNDER));
    public static final class_1792 FIRE_WAND = reg("fire_wand", new WandItem(new class_1792.class_1793().method_7889(1).method_7895(250).method_57348(WandItem.createAttributes()), WandItem.Kind.FIRE));
    public static final class_1792 ICE_WAND = reg("ice_wand", new WandItem(new class_1792.class_1793().method_7889(1).method_7895(250).method_57348(WandItem.createAttributes()), WandItem.Kind.ICE));

    public static final class_1792 RAINBOW_FEATHER = reg("rainbow_feather", new UtilityItems.Feather(new class_1792.class_1793().method_7889(1).method_7895(275)));
    /**
     * The four teletotems differ only in TeleportType and share a plain settings chain built by
     * tele.
     */
    public static final class_1792 WILD_TELETOTEM = tele("wild_teletotem", UtilityItems.TeleportType.WILD);
    public static final class_1792 HOME_TELETOTEM = tele("home_teletotem", UtilityItems.TeleportType.HOME);
    public static final class_1792 NETHER_TELETOTEM = tele("nether_teletotem", UtilityItems.TeleportType.NETHER);
    public static final class_1792 END_TELETOTEM = tele("end_teletotem", UtilityItems.TeleportType.END);
    /**
     * Every other item here that calls method_7889 passes 1; the smoke bomb alone passes 16.
     */
    public static final class_1792 SMOKE_BOMB = reg("smoke_bomb", new UtilityItems.SmokeBomb(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 LOOKING_GLASS = reg("looking_glass", new UtilityItems.LookingGlass(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 ROPE_DART = reg("rope_dart", new RopeDartItem(new class_1792.class_1793().method_7889(1).method_7895(384)));

    /**
     * The entries callback runs after every item field is set, so ALL is complete and the
     * RAINBOW_FEATHER icon is not null when it is used.
     */
    public static final class_1761 CREATIVE_TAB = class_2378.method_10230(class_7923.field_44687, Fightandflight.id("fightandflight"), FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup.fightandflight")).method_47320(() -> new class_1799(RAINBOW_FEATHER)).method_47317((context, entries) -> {
                ALL.forEach(entries::method_45421);
                // Enchantments come from the context's registry lookup rather than a static
                // registry, so the books use the entries loaded at that time.
                class_7225.class_7226<class_1887> enchantments = context.comp_1253().method_46762(class_7924.field_41265);
                entries.method_45420(class_1772.method_7808(new class_1889(enchantments.method_46747(ModEnchantments.BURST_FIRE), 1)));
                entries.method_45420(class_1772.method_7808(new class_1889(enchantments.method_46747(ModEnchantments.REPEATER), 1)));
                entries.method_45420(class_1772.method_7808(new class_1889(enchantments.method_46747(ModEnchantments.PURE_HEART), 1)));
                // SHOCKWAVE and PARASITE get one book per level from 1 to 3; with the four single
                // level-1 books this adds ten entries after the items.
                for (int level = 1; level <= 3; level++) entries.method_45420(class_1772.method_7808(new class_1889(enchantments.method_46747(ModEnchantments.SHOCKWAVE), level)));
                for (int level = 1; level <= 3; level++) entries.method_45420(class_1772.method_7808(new class_1889(enchantments.method_46747(ModEnchantments.PARASITE), level)));
                entries.method_45420(class_1772.method_7808(new class_1889(enchantments.method_46747(ModEnchantments.DETONATION_CURSE), 1)));
            }).method_47324());

    private static class_1792 boomerang(String name, float damage, int durability, int enchantmentValue) { return reg(name, new BoomerangItem(new class_1792.class_1793().method_7889(1).method_7895(durability), damage, enchantmentValue)); }
    /**
     * The club's durability is taken from material.method_8025, so it follows any change to the
     * material.
     */
    private static class_1792 club(String name, class_1832 material) { return reg(name, new ClubItem(material, new class_1792.class_1793().method_7895(material.method_8025()))); }
    private static class_1792 tele(String name, UtilityItems.TeleportType type) { return reg(name, new UtilityItems.Teletotem(new class_1792.class_1793().method_7889(1), type)); }
    /**
     * Appends to ALL before registering, so the tab includes every item that went through this
     * helper.
     */
    private static class_1792 reg(String name, class_1792 item) { ALL.add(item); return class_2378.method_10230(class_7923.field_41178, Fightandflight.id(name), item); }
    public static void initialize() {}
}
