/*
 * Groups small item types that share no state. Feather adds velocity along the look vector,
 * LookingGlass adds an effect to nearby entities that already carry a given effect, SmokeBomb
 * throws a SmokeBombEntity, and Teletotem moves a class_3222 through method_7861. Teletotem's
 * TeleportType picks between the respawn point (HOME) and a random ring search (WILD, NETHER,
 * END). The ring search samples up to 48 columns and scans each one downward for a floor with two
 * open blocks above it. Every teleport path ends in either fail, which only sends a message and a
 * sound, or finishTeleport, which is the only path that shrinks the stack.
 */
package com.braledor.item;

import com.braledor.ModEntities;
import com.braledor.ModSounds;
import com.braledor.entity.SmokeBombEntity;

import java.util.Optional;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5454;
import net.minecraft.class_5819;

public final class UtilityItems {
    /**
     * The private constructor keeps UtilityItems a holder for the nested types, with no instances.
     */
    private UtilityItems() {
    }

    public static class Feather extends class_1792 {
        public Feather(class_1792.class_1793 properties) {
            super(properties);
        }

        @Override
        public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
            class_1799 heldItem = player.method_5998(hand);
            // Dash in the look direction with a slight upward lift
            class_243 look = player.method_5720();
            // Example: a look vector of (1, 0, 0) adds (2.0, 0.2, 0.0) to the player's motion.
            player.method_5762(look.field_1352 * 2.0, look.field_1351 * 2.0 + 0.2, look.field_1350 * 2.0);
            // Like the motion change, this is set with no check of level.field_9236; the 50-tick
            // cooldown and sound below also run on both sides.
            player.field_6037 = true;

            if (!level.field_9236) {
                // method_7970 with amount 1 runs only when level.field_9236 is false.
                heldItem.method_7970(1, player, class_1309.method_56079(hand));
            }

            player.method_7357().method_7906(this, 50);
            level.method_8396(
                    null,
                    player.method_24515(),
                    class_3417.field_14550,
                    class_3419.field_15248,
                    0.65F,
                    1.4F
            );
            return class_1271.method_29237(heldItem, level.field_9236);
        }
    }

    public static class LookingGlass extends class_1792 {
        public LookingGlass(class_1792.class_1793 properties) {
            super(properties);
        }

        @Override
        public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
            if (!level.field_9236) {
                // Reveals nearby entities that carry an effect by making them glow
                for (class_1309 entity : level.method_8390(
                        class_1309.class,
                        player.method_5829().method_1014(10.0),
                        nearby -> nearby.method_6059(class_1294.field_5905)
                )) {
                    // Each match gets a new class_1293 of field_5912 lasting 200 ticks; the
                    // 200-tick cooldown below applies even when nothing matched.
                    entity.method_6092(new class_1293(class_1294.field_5912, 200));
                }
            }
            level.method_8396(
                    null,
                    player.method_24515(),
                    ModSounds.LOOKING_GLASS,
                    class_3419.field_15248,
                    0.65F,
                    1.0F
            );
            player.method_7357().method_7906(this, 200);
            return class_1271.method_29237(player.method_5998(hand), level.field_9236);
        }
    }

    public static class SmokeBomb extends class_1792 {
        public SmokeBomb(class_1792.class_1793 properties) {
            super(properties);
        }

        @Override
        public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
            class_1799 heldItem = player.method_5998(hand);
            if (!level.field_9236) {
                SmokeBombEntity bomb = new SmokeBombEntity(ModEntities.SMOKE_BOMB, level, player);
                bomb.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 1.1F, 1.0F);
                level.method_8649(bomb);
                // The stack shrinks by one only when field_7477 is false; unlike Feather, there is
                // no method_7970 call.
                if (!player.method_31549().field_7477) {
                    heldItem.method_7934(1);
                }
            }
            level.method_8396(
                    null,
                    player.method_24515(),
                    ModSounds.SMOKE_BOMB,
                    class_3419.field_15248,
                    0.65F,
                    1.0F
            );
            return class_1271.method_29237(heldItem, level.field_9236);
        }
    }

    /**
     * HOME uses the respawn point. WILD, NETHER and END share the ring search and differ only in
     * level, center and inner radius.
     */
    public enum TeleportType {
        WILD,
        HOME,
        NETHER,
        END
    }

    public static class Teletotem extends class_1792 {
        /**
         * Upper bound on sampled columns per use; once it is used up, the search returns
         * Optional.empty() and the caller fails.
         */
        private static final int MAX_RANDOM_ATTEMPTS = 48;

        /**
         * Fixed at construction; every branch in teleport depends on it.
         */
        private final TeleportType type;

        public Teletotem(class_1792.class_1793 properties, TeleportType type) {
            super(properties);
            this.type = type;
        }

        @Override
        public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
            class_1799 heldItem = player.method_5998(hand);
            // The use only starts here; teleport is reached solely from method_7861.
            player.method_6019(hand);
            level.method_8396(
                    null,
                    player.method_24515(),
                    class_3417.field_14669,
                    class_3419.field_15248,
                    0.7F,
                    0.8F
            );
            return class_1271.method_22428(heldItem);
        }

        @Override
        public int method_7881(class_1799 stack, class_1309 user) {
            return 80;
        }

        @Override
        public class_1839 method_7853(class_1799 stack) {
            return class_1839.field_8953;
        }

        @Override
        public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 user) {
            // Only class_3222 users are moved; any other user gets the stack back unchanged.
            if (user instanceof class_3222 serverPlayer) {
                teleport(serverPlayer, stack);
            }
            // Returns the same instance that finishTeleport shrank in place.
            return stack;
        }

        private void teleport(class_3222 serverPlayer, class_1799 stack) {
            class_1937 level = serverPlayer.method_37908();

            if (type == TeleportType.HOME) {
                // A null result sends the player to the overworld's method_43126 position instead.
                class_2338 respawnPosition = serverPlayer.method_26280();
                if (respawnPosition == null) {
                    // No personal spawn point: fall back to the world spawn
                    class_3218 overworld = serverPlayer.field_13995.method_3847(class_1937.field_25179);
                    if (overworld == null) {
                        fail(serverPlayer, stack);
                        return;
                    }

                    class_2338 worldSpawn = overworld.method_43126();
                    // Keeps the player's current rotation; x and z get +0.5 to center on the
                    // block, while y is used as is.
                    serverPlayer.method_48105(
                            overworld,
                            worldSpawn.method_10263() + 0.5,
                            worldSpawn.method_10264(),
                            worldSpawn.method_10260() + 0.5,
                            Set.of(),
                            serverPlayer.method_36454(),
                            serverPlayer.method_36455()
                    );
                } else {
                    // The transition from method_60590 is applied with method_5731 only when its
                    // comp_2825() is false; otherwise the player is placed at respawnPosition
                    // directly.
                    class_5454 respawnTransition = serverPlayer.method_60590(
                            false,
                            class_5454.field_52245
                    );
                    if (!respawnTransition.comp_2825()) {
                        serverPlayer.method_5731(respawnTransition);
                    } else {
                        // The fallback uses the level named by method_26281, one block above
                        // respawnPosition, with yaw from method_30631 and pitch 0.
                        class_3218 respawnLevel = serverPlayer.field_13995.method_3847(serverPlayer.method_26281());
                        if (respawnLevel == null) {
                            fail(serverPlayer, stack);
                            return;
                        }

                        serverPlayer.method_48105(
                                respawnLevel,
                                respawnPosition.method_10263() + 0.5,
                                respawnPosition.method_10264() + 1.0,
                                respawnPosition.method_10260() + 0.5,
                                Set.of(),
                                serverPlayer.method_30631(),
                                0.0F
                        );
                    }
                }
                // Both non-failing HOME outcomes end here, and the return keeps the random search
                // below from running.
                finishTeleport(serverPlayer, stack);
                return;
            }

            // HOME has already returned, so the default branch covers only WILD, which searches
            // the player's current level.
            class_3218 destinationLevel = switch (type) {
                case NETHER -> serverPlayer.field_13995.method_3847(class_1937.field_25180);
                case END -> serverPlayer.field_13995.method_3847(class_1937.field_25181);
                default -> (class_3218) level;
            };
            if (destinationLevel == null) {
                fail(serverPlayer, stack);
                return;
            }

            // Wild search is centred on the player, other dimensions on the origin
            int centerX = type == TeleportType.WILD ? class_3532.method_15357(serverPlayer.method_23317()) : 0;
            int centerZ = type == TeleportType.WILD ? class_3532.method_15357(serverPlayer.method_23321()) : 0;
            // END keeps at least 1000 blocks from the center and the other types keep 64; all
            // three use 5000 as the outer radius.
            int minimumRadius = type == TeleportType.END ? 1000 : 64;
            Optional<class_2338> destination = findRandomSafePosition(
                    destinationLevel,
                    centerX,
                    centerZ,
                    minimumRadius,
                    5000,
                    serverPlayer.method_59922()
            );
            if (destination.isEmpty()) {
                fail(serverPlayer, stack);
                return;
            }

            class_2338 pos = destination.get();
            serverPlayer.method_48105(
                    destinationLevel,
                    pos.method_10263() + 0.5,
                    pos.method_10264(),
                    pos.method_10260() + 0.5,
                    Set.of(),
                    serverPlayer.method_36454(),
                    serverPlayer.method_36455()
            );
            finishTeleport(serverPlayer, stack);
        }

        private static Optional<class_2338> findRandomSafePosition(
                class_3218 level,
                int centerX,
                int centerZ,
                int minimumRadius,
                int maximumRadius,
                class_5819 random
        ) {
            // The casts come before the multiplications so the squares are exact doubles for the
            // interpolation below.
            double minSquared = (double) minimumRadius * minimumRadius;
            double maxSquared = (double) maximumRadius * maximumRadius;

            for (int attempt = 0; attempt < MAX_RANDOM_ATTEMPTS; attempt++) {
                // Interpolating the squared radius spreads points evenly over the ring's area
                double radius = Math.sqrt(class_3532.method_16436(random.method_43058(), minSquared, maxSquared));
                double angle = random.method_43058() * Math.PI * 2.0;
                // Example: center (0, 0), radius 1000 and angle 0 give x = 1000 and z = 0.
                int x = centerX + class_3532.method_15357(Math.cos(angle) * radius);
                int z = centerZ + class_3532.method_15357(Math.sin(angle) * radius);
                // y 64 only serves the border test below; the height actually tried is chosen
                // later.
                class_2338 column = new class_2338(x, 64, z);

                // A column rejected by method_8621().method_11952 uses up an attempt without any
                // block scan.
                if (!level.method_8621().method_11952(column)) {
                    continue;
                }

                // Chunk coordinates are x and z shifted right by 4, which divides by 16 rounding
                // down; this call comes before any block in the column is read.
                level.method_8497(x >> 4, z >> 4);
                int startY;
                if (level.method_27983() == class_1937.field_25180) {
                    // Stay below the nether roof
                    startY = Math.min(120, level.method_31600() - 3);
                } else {
                    // Example: method_8624 returns 70, so startY is 72 unless method_31600() - 3
                    // is lower.
                    startY = Math.min(
                            level.method_8624(class_2902.class_2903.field_13203, x, z) + 2,
                            level.method_31600() - 3
                    );
                }

                Optional<class_2338> safe = findSafeInColumn(level, x, z, startY);
                if (safe.isPresent()) {
                    return safe;
                }
            }
            return Optional.empty();
        }

        private static Optional<class_2338> findSafeInColumn(class_3218 level, int x, int z, int startY) {
            // Scans downward and stops above method_31607() + 1, so the lowest feet y tried is
            // method_31607() + 2; a lower startY returns empty at once.
            for (int y = startY; y > level.method_31607() + 1; y--) {
                class_2338 feet = new class_2338(x, y, z);
                class_2338 head = feet.method_10084();
                class_2338 floor = feet.method_10074();

                // Needs a solid, harmless, dry floor and two free, dry blocks above it
                class_2680 floorState = level.method_8320(floor);
                // The first match from the top is returned, so the result is the highest spot at
                // or below startY that passes every check.
                if (!floorState.method_26206(level, floor, class_2350.field_11036)
                        || isDangerous(floorState.method_26204())
                        || !level.method_8316(floor).method_15769()
                        || !level.method_8320(feet).method_26220(level, feet).method_1110()
                        || !level.method_8320(head).method_26220(level, head).method_1110()
                        || !level.method_8316(feet).method_15769()
                        || !level.method_8316(head).method_15769()) {
                    continue;
                }

                return Optional.of(feet);
            }
            return Optional.empty();
        }

        private static boolean isDangerous(class_2248 block) {
            // A floor block equal to any of these nine rejects the spot even when it is solid on
            // top.
            return block == class_2246.field_10164
                    || block == class_2246.field_10036
                    || block == class_2246.field_22089
                    || block == class_2246.field_10092
                    || block == class_2246.field_10029
                    || block == class_2246.field_17350
                    || block == class_2246.field_23860
                    || block == class_2246.field_16999
                    || block == class_2246.field_27879;
        }

        private static void fail(class_3222 player, class_1799 stack) {
            // Sends the translated message with true as the second argument and plays a sound; the
            // stack keeps its count on this path.
            player.method_7353(class_2561.method_43471("message.fightandflight.no_safe_destination"), true);
            player.method_37908().method_8396(
                    null,
                    player.method_24515(),
                    class_3417.field_15102,
                    class_3419.field_15248,
                    0.7F,
                    0.7F
            );
        }

        private static void finishTeleport(class_3222 player, class_1799 stack) {
            // Motion is reset to class_243.field_1353 and method_38785 is called after the move,
            // before the stack shrinks.
            player.method_18799(class_243.field_1353);
            player.method_38785();
            // The only place a totem is consumed, and only when method_31549().field_7477 is
            // false.
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }
            // Runs after the move, so the sound is placed at the destination position.
            player.method_37908().method_8396(
                    null,
                    player.method_24515(),
                    class_3417.field_14716,
                    class_3419.field_15248,
                    0.7F,
                    1.0F
            );
        }
    }
}
