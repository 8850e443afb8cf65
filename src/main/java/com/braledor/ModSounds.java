/*
 * Registers the mod's sound events, each one under the same mod-namespaced id that names the
 * sound.
 */
package com.braledor;

import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {
    public static final class_3414 BOOMERANG_THROW = register("item.boomerang.throw");
    public static final class_3414 CLUB_HIT = register("item.club.hit");
    public static final class_3414 HAMMER_HIT = register("item.squeaky_hammer.hit");
    public static final class_3414 ICE_WAND = register("item.ice_rod.use");
    public static final class_3414 SMOKE_BOMB = register("item.smokebomb.use");
    public static final class_3414 LOOKING_GLASS = register("item.reveal_glass");
    public static final class_3414 CLAY_SQUISH = register("entity.clay_ball.hit");

    /**
     * Uses one Fightandflight.id(path) value both as the registry key and as the id of the created
     * sound event.
     */
    private static class_3414 register(String path) {
        return class_2378.method_10230(class_7923.field_41172, Fightandflight.id(path),
                class_3414.method_47908(Fightandflight.id(path)));
    }

    /**
     * Empty on purpose; calling it forces class initialisation, which runs the static register
     * calls above.
     */
    public static void initialize() {
    }
}
