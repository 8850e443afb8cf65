/*
 * Starts, runs and ends wave-based mob fights tied to individual structure instances. Each server
 * tick, tick walks every level. Once every 20 ticks, if the level's difficulty is not field_5801,
 * tryStart checks each player against the listed structures and starts an Encounter for one that
 * is neither active nor completed. Every encounter then advances, and those whose tick returns
 * true are dropped. Spawned mobs are tracked by UUID both in their encounter and in the shared
 * ENCOUNTER_MOBS map, so the death handler can credit player killers as contributors. An encounter
 * ends when it is abandoned or cleared; a cleared one rewards its contributors and records its key
 * in COMPLETED.
 */
package com.braledor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.class_1259;
import net.minecraft.class_1267;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1547;
import net.minecraft.class_1576;
import net.minecraft.class_1604;
import net.minecraft.class_1632;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3341;
import net.minecraft.class_3449;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5819;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

/** Runs combat waves with a boss bar when players enter the mod's structures. */
public final class StructureEncounterManager {
    /**
     * Compared squared against each player's distance to the encounter centre, so players within
     * 160 blocks count as nearby.
     */
    private static final int ACTIVE_RADIUS = 160;
    /**
     * Number of consecutive encounter ticks with no nearby player before the encounter stops
     * without completing.
     */
    private static final int ABANDON_TICKS = 200;
    /**
     * Keyed by level weakly; encounters hold their level, so an unloaded level's are stopped and
     * removed.
     */
    private static final Map<class_3218, Map<String, Encounter>> ACTIVE = new WeakHashMap<>();
    /**
     * Keys of encounters whose waves were all cleared, per level; tryStart skips them, so a
     * structure instance is fought only once for as long as this in-memory set lasts.
     */
    private static final Map<class_3218, Set<String>> COMPLETED = new WeakHashMap<>();
    /**
     * Reverse index from mob UUID to its owning encounter, so the death event can find it. Entries
     * are removed on death, in the tick sweep, and in stop.
     */
    private static final Map<UUID, Encounter> ENCOUNTER_MOBS = new HashMap<>();
    /**
     * Server-wide tick counter; only its value modulo 20 is used, to throttle tryStart.
     */
    private static int ticks;

    /**
     * waves holds one row of candidate mob types per wave. Fightandflight.id(id) also names the
     * structure looked up in the registry.
     */
    private record Definition(String id, String name, class_1299<? extends class_1308>[][] waves) {
    }

    /**
     * Builds a typed generic array from varargs for the rows below.
     */
    @SafeVarargs
    private static class_1299<? extends class_1308>[] mobs(class_1299<? extends class_1308>... mobs) {
        return mobs;
    }

    /**
     * Order matters: tryStart stops at the first definition whose structure contains the player.
     */
    private static final List<Definition> DEFINITIONS = List.of(
            new Definition("camp", "Campsite", new class_1299[][]{
                    mobs(class_1299.field_6105, class_1299.field_6117), mobs(class_1299.field_6105, class_1299.field_6117),
                    mobs(class_1299.field_6105, class_1299.field_6117, class_1299.field_6090),
                    mobs(class_1299.field_6105, class_1299.field_6117, class_1299.field_6090)
            }),
            new Definition("the_pit", "Pit", new class_1299[][]{
                    mobs(class_1299.field_6102, class_1299.field_6137), mobs(class_1299.field_6102, class_1299.field_6137),
                    mobs(class_1299.field_6102, class_1299.field_6137, class_1299.field_6145),
                    mobs(class_1299.field_6102, class_1299.field_6137, class_1299.field_6145)
            }),
            new Definition("colosseum", "Colosseum", new class_1299[][]{
                    mobs(class_1299.field_6071, class_1299.field_47244), mobs(class_1299.field_6071, class_1299.field_47244, class_1299.field_6099),
                    mobs(class_1299.field_6071, class_1299.field_47244, class_1299.field_6099, class_1299.field_6076),
                    mobs(class_1299.field_47244, class_1299.field_6099, class_1299.field_6076)
            }),
            new Definition("picnic", "Picnic Site", new class_1299[][]{
                    mobs(class_1299.field_6069, class_1299.field_6125), mobs(class_1299.field_6069, class_1299.field_6125),
                    mobs(class_1299.field_6069, class_1299.field_6125, class_1299.field_6145),
                    mobs(class_1299.field_6069, class_1299.field_6125, class_1299.field_6145)
            }),
            new Definition("hunger", "Hunger Games", new class_1299[][]{
                    mobs(class_1299.field_6105, class_1299.field_6071), mobs(class_1299.field_6105, class_1299.field_6117, class_1299.field_6071, class_1299.field_6145),
                    mobs(class_1299.field_6105, class_1299.field_6117, class_1299.field_6145, class_1299.field_6071, class_1299.field_6076),
                    mobs(class_1299.field_6117, class_1299.field_6090, class_1299.field_6145, class_1299.field_6071, class_1299.field_6076)
            }),
            new Definition("arena", "Arena", new class_1299[][]{
                    mobs(class_1299.field_6105, class_1299.field_6102, class_1299.field_6137, class_1299.field_6071, class_1299.field_6069, class_1299.field_6125),
                    mobs(class_1299.field_6105, class_1299.field_6117, class_1299.field_6102, class_1299.field_6137, class_1299.field_6071, class_1299.field_6069, class_1299.field_6125, class_1299.field_47244),
                    mobs(class_1299.field_6105, class_1299.field_6117, class_1299.field_6145, class_1299.field_6102, class_1299.field_6137, class_1299.field_47244, class_1299.field_6099, class_1299.field_6071, class_1299.field_6076, class_1299.field_6069, class_1299.field_6125),
                    mobs(class_1299.field_6105, class_1299.field_6117, class_1299.field_6090, class_1299.field_6145, class_1299.field_6102, class_1299.field_6137, class_1299.field_47244, class_1299.field_6099, class_1299.field_6071, class_1299.field_6076, class_1299.field_6069, class_1299.field_6125)
            })
    );

    /**
     * Wires the manager into the server; it has to be called once before any encounter can start.
     */
    public static void initialize() {
        ServerTickEvents.END_SERVER_TICK.register(StructureEncounterManager::tick);
        ServerWorldEvents.UNLOAD.register((server, level) -> {
            // Removed from ACTIVE before stopping, so the next tick cannot touch these encounters.
            // stop(false) discards their mobs and boss bars without marking them completed.
            Map<String, Encounter> encounters = ACTIVE.remove(level);
            if (encounters != null) encounters.values().forEach(encounter -> encounter.stop(false));
        });
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // Deaths of mobs not spawned by an encounter return null here and are ignored.
            Encounter encounter = ENCOUNTER_MOBS.remove(entity.method_5667());
            if (encounter == null) return;
            // Removing the UUID here as well lets the wave end without waiting for the tick sweep.
            // Only the entity returned by method_5529 is credited, and only when it is a server
            // player.
            encounter.mobIds.remove(entity.method_5667());
            if (source.method_5529() instanceof class_3222 player) encounter.contributors.add(player.method_5667());
        });
    }

    private static void tick(MinecraftServer server) {
        ticks++;
        for (class_3218 level : server.method_3738()) {
            // Ensures a per-level map exists even when nothing is active, so tryStart always has
            // somewhere to put a new encounter.
            Map<String, Encounter> encounters = ACTIVE.computeIfAbsent(level, ignored -> new HashMap<>());
            // Starting is throttled to every 20 ticks and skipped on field_5801 difficulty.
            // Running encounters below still tick on every server tick regardless of difficulty.
            if (ticks % 20 == 0 && level.method_8407() != class_1267.field_5801) {
                for (class_3222 player : level.method_18456()) tryStart(level, player, encounters);
            }
            // Removal goes through the iterator so finished encounters can be dropped
            // mid-iteration.
            Iterator<Map.Entry<String, Encounter>> iterator = encounters.entrySet().iterator();
            while (iterator.hasNext()) if (iterator.next().getValue().tick()) iterator.remove();
        }
    }

    /**
     * Starts at most one encounter per call. The key combines the definition id with the structure
     * box's minimum X and Z; a camp whose box starts at 120, -48 becomes "camp:120:-48".
     */
    private static void tryStart(class_3218 level, class_3222 player, Map<String, Encounter> encounters) {
        for (Definition definition : DEFINITIONS) {
            class_2960 id = Fightandflight.id(definition.id);
            class_3195 structure = level.method_30349().method_30530(class_7924.field_41246).method_10223(id);
            // A structure id missing from this level's registry is skipped.
            if (structure == null) continue;
            class_3449 start = level.method_27056().method_38854(player.method_24515(), structure);
            // Skips when the player is not inside that structure or the start fails its validity
            // check.
            if (start == null || !start.method_16657()) continue;
            class_3341 box = start.method_14969();
            String key = definition.id + ":" + box.method_35415() + ":" + box.method_35417();
            // Returns rather than continuing, so a player in an already active or completed
            // structure does not cause any later definition to be checked.
            if (encounters.containsKey(key) || COMPLETED.computeIfAbsent(level, ignored -> new HashSet<>()).contains(key)) return;
            encounters.put(key, new Encounter(level, key, definition, box));
            return;
        }
    }

    /**
     * One fight at one structure instance. It is constructed by tryStart, ticked by the manager
     * until tick returns true, and ended through stop.
     */
    private static final class Encounter {
        private final class_3218 level;
        private final String key;
        private final Definition definition;
        private final class_3341 bounds;
        private final class_2338 center;
        private final List<class_2338> chestAnchors;
        /**
         * UUIDs of the current wave's mobs that have not yet been seen dead or missing.
         */
        private final Set<UUID> mobIds = new HashSet<>();
        /**
         * Player UUIDs credited with a kill in any wave; all of them are rewarded on completion.
         */
        private final Set<UUID> contributors = new HashSet<>();
        private final class_3213 bossBar;
        private final int waveCount;
        /**
         * Number of waves spawned so far, 0 before the first.
         */
        private int wave;
        /**
         * Ticks to wait after a wave is cleared: 60 before the first wave, then 100 between waves.
         */
        private int waveDelay = 60;
        private int emptyTicks;
        /**
         * Nonzero start value; spawnWave resets it to the sum of the spawned mobs' method_6063
         * values.
         */
        private float waveMaxHealth = 1;

        private Encounter(class_3218 level, String key, Definition definition, class_3341 box) {
            this.level = level;
            this.key = key;
            this.definition = definition;
            this.bounds = box;
            // Three waves on field_5805, seven on field_5807, and five on any other difficulty.
            this.waveCount = switch (level.method_8407()) {
                case field_5805 -> 3;
                case field_5807 -> 7;
                default -> 5;
            };
            // X and Z are the integer midpoints of the box. For X from 100 to 131 that gives 115.
            // Y is the higher of the box floor and the heightmap value at that column.
            this.center = new class_2338((box.method_35415() + box.method_35418()) / 2,
                    Math.max(box.method_35416(), level.method_8624(class_2902.class_2903.field_13203,
                            (box.method_35415() + box.method_35418()) / 2, (box.method_35417() + box.method_35420()) / 2)),
                    (box.method_35417() + box.method_35420()) / 2);
            // Scans the whole box once here; findSpawn reuses the result for every wave.
            this.chestAnchors = findChests();
            // Created with no viewers; updateViewers adds and removes players each tick.
            this.bossBar = new class_3213(class_2561.method_43470(definition.name + " - Preparing"),
                    class_1259.class_1260.field_5784, class_1259.class_1261.field_5791);
        }

        /**
         * Returns true once the encounter has stopped and should be removed from ACTIVE. Order
         * matters: viewers and abandonment first, then the sweep of dead mobs, the glow, the bar,
         * and finally wave progression.
         */
        private boolean tick() {
            List<class_3222> nearby = level.method_18766(p -> p.method_5649(
                    center.method_10263() + 0.5, center.method_10264(), center.method_10260() + 0.5) <= ACTIVE_RADIUS * ACTIVE_RADIUS);
            updateViewers(nearby);
            if (nearby.isEmpty()) {
                // emptyTicks counts only consecutive empty ticks, because any nearby player resets
                // it below.
                if (++emptyTicks >= ABANDON_TICKS) { stop(false); return true; }
            } else emptyTicks = 0;

            // Drops UUIDs whose entity is not found or fails method_5805, removing them from
            // ENCOUNTER_MOBS too; this covers mobs that left without a death event.
            mobIds.removeIf(mobId -> {
                class_1297 mobEntity = level.method_14190(mobId);
                if (mobEntity != null && mobEntity.method_5805()) return false;
                ENCOUNTER_MOBS.remove(mobId);
                return true;
            });
            // Make the last few mobs glow so players can find them.
            if (mobIds.size() <= 2) {
                for (UUID id : mobIds) {
                    class_1297 entity = level.method_14190(id);
                    if (entity != null) entity.method_5834(true);
                }
            }
            updateBossBar();
            // A wave ends only when every tracked mob is gone.
            if (!mobIds.isEmpty()) return false;
            // Reached after the last wave is cleared, since wave equals waveCount only then.
            if (wave >= waveCount) { reward(); stop(true); return true; }
            // Post-decrement: a delay of 60 gives 60 waiting ticks, and the wave spawns on the
            // 61st.
            if (waveDelay-- > 0) return false;
            spawnWave();
            waveDelay = 100;
            return false;
        }

        private void spawnWave() {
            // Uses the zero-based wave index: the first wave has 3 mobs, and the seventh (index 6)
            // has 9. The cap of 10 is not reached with at most 7 waves.
            int count = Math.min(10, 3 + wave);
            // Each definition has four rows, so waves five to seven reuse the last row.
            class_1299<? extends class_1308>[] choices = definition.waves[Math.min(wave, definition.waves.length - 1)];
            Map<class_1299<?>, Integer> selected = new HashMap<>();
            class_5819 random = level.field_9229;
            // Incremented before the label below, so the bar shows a one-based number such as
            // "Wave 1/5".
            wave++;
            waveMaxHealth = 0;
            for (int i = 0; i < count; i++) {
                class_1299<? extends class_1308> type = chooseMob(choices, selected, count, random);
                class_1308 mob = type.method_5883(level);
                // A null result skips that slot, so the wave ends up smaller.
                if (mob == null) continue;
                class_2338 spawn = findSpawn(random);
                mob.method_5808(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5,
                        random.method_43057() * 360, 0);
                mob.method_5943(level, level.method_8404(spawn), class_3730.field_16467, null);
                equip(mob, random);
                mob.method_5971();
                level.method_8649(mob);
                mobIds.add(mob.method_5667());
                // Each mob goes into both maps, so the death handler and the tick sweep can find
                // its owner.
                ENCOUNTER_MOBS.put(mob.method_5667(), this);
                waveMaxHealth += mob.method_6063();
            }
            bossBar.method_5413(class_2561.method_43470(definition.name + " - Wave " + wave + "/" + waveCount));
            // Fills the bar right after spawning, since updateBossBar has not yet seen the new
            // mobs.
            bossBar.method_5408(1);
        }

        /**
         * Each type is capped at min(max(2, (total+1)/2), dangerousCap). With total 7 the base cap
         * is 4, so field_6090 is capped at 1, the four listed types at 2, and others at 4. One
         * allowed type is then picked uniformly.
         */
        private class_1299<? extends class_1308> chooseMob(class_1299<? extends class_1308>[] choices,
                                                           Map<class_1299<?>, Integer> selected, int total, class_5819 random) {
            List<class_1299<? extends class_1308>> allowed = new ArrayList<>();
            for (class_1299<? extends class_1308> choice : choices) {
                int used = selected.getOrDefault(choice, 0);
                int cap = Math.min(Math.max(2, (total + 1) / 2), dangerousCap(choice));
                if (used < cap) allowed.add(choice);
            }
            // When every type has hit its cap, all choices become allowed again, so the wave still
            // reaches its count.
            if (allowed.isEmpty()) allowed.addAll(Arrays.asList(choices));
            class_1299<? extends class_1308> choice = allowed.get(random.method_43048(allowed.size()));
            selected.merge(choice, 1, Integer::sum);
            return choice;
        }

        /**
         * 10 is at least any wave's count, so unlisted types are limited only by the base cap.
         */
        private int dangerousCap(class_1299<?> type) {
            if (type == class_1299.field_6090) return 1;
            if (type == class_1299.field_6145 || type == class_1299.field_6099
                    || type == class_1299.field_47244 || type == class_1299.field_6076) return 2;
            return 10;
        }

        /**
         * Tries three strategies in turn: near a chest, anywhere in the box, then the heightmap
         * surface. Only the first two check the position with validSpawnAt.
         */
        private class_2338 findSpawn(class_5819 random) {
            // Edges are trimmed by 2 when the matching size value exceeds 6, otherwise by 1.
            int insetX = bounds.method_35414() > 6 ? 2 : 1;
            int insetZ = bounds.method_14663() > 6 ? 2 : 1;
            int minX = bounds.method_35415() + insetX, maxX = bounds.method_35418() - insetX;
            int minZ = bounds.method_35417() + insetZ, maxZ = bounds.method_35420() - insetZ;
            // Keeps the feet above the box floor and the level's lowest Y, and the head below the
            // level's top.
            int minY = Math.max(bounds.method_35416(), level.method_31607()) + 1;
            int maxY = Math.min(bounds.method_35419(), level.method_31600() - 2);

            // Up to 64 tries at a random chest: a point 2 to 7 blocks away at a random angle,
            // clamped into the trimmed box, scanned from 2 below to 3 above the chest's Y.
            if (!chestAnchors.isEmpty()) {
                for (int attempt = 0; attempt < 64; attempt++) {
                    class_2338 chest = chestAnchors.get(random.method_43048(chestAnchors.size()));
                    double angle = random.method_43058() * Math.PI * 2;
                    double radius = 2 + random.method_43058() * 5;
                    int x = class_3532.method_15340(chest.method_10263() + class_3532.method_15357(Math.cos(angle) * radius), minX, maxX);
                    int z = class_3532.method_15340(chest.method_10260() + class_3532.method_15357(Math.sin(angle) * radius), minZ, maxZ);
                    for (int y = Math.max(minY, chest.method_10264() - 2); y <= Math.min(maxY, chest.method_10264() + 3); y++) {
                        class_2338 candidate = validSpawnAt(x, y, z);
                        if (candidate != null) return candidate;
                    }
                }
            }

            // Uniform random columns in the trimmed box, scanned bottom-up. Math.max keeps the
            // upper bound from falling below the lower one in narrow boxes.
            for (int attempt = 0; attempt < 64; attempt++) {
                int x = class_3532.method_15395(random, minX, Math.max(minX, maxX));
                int z = class_3532.method_15395(random, minZ, Math.max(minZ, maxZ));
                for (int y = minY; y <= maxY; y++) {
                    class_2338 candidate = validSpawnAt(x, y, z);
                    if (candidate != null) return candidate;
                }
            }
            // Last resort: the surface of a random column, returned without any validity check.
            int x = class_3532.method_15395(random, minX, Math.max(minX, maxX));
            int z = class_3532.method_15395(random, minZ, Math.max(minZ, maxZ));
            int y = level.method_8624(class_2902.class_2903.field_13203, x, z);
            return new class_2338(x, y, z);
        }

        /**
         * Visits every block in the box and collects positions holding either of the two chest
         * blocks, in x, z, y order.
         */
        private List<class_2338> findChests() {
            List<class_2338> chests = new ArrayList<>();
            for (int x = bounds.method_35415(); x <= bounds.method_35418(); x++)
                for (int z = bounds.method_35417(); z <= bounds.method_35420(); z++)
                    for (int y = bounds.method_35416(); y <= bounds.method_35419(); y++) {
                        class_2338 pos = new class_2338(x, y, z);
                        if (level.method_8320(pos).method_27852(class_2246.field_10034) || level.method_8320(pos).method_27852(class_2246.field_10380))
                            chests.add(pos);
                    }
            return chests;
        }

        /**
         * Returns the feet position only if the floor block passes method_26206 on the field_11036
         * face, the feet and head shapes are empty, and neither holds fluid; otherwise returns
         * null.
         */
        private class_2338 validSpawnAt(int x, int y, int z) {
            class_2338 feet = new class_2338(x, y, z);
            class_2338 floor = feet.method_10074();
            class_2338 head = feet.method_10084();
            if (!level.method_8320(floor).method_26206(level, floor, class_2350.field_11036)) return null;
            if (!level.method_8320(feet).method_26220(level, feet).method_1110()
                    || !level.method_8320(head).method_26220(level, head).method_1110()) return null;
            return level.method_8316(feet).method_15769() && level.method_8316(head).method_15769() ? feet : null;
        }

        private void equip(class_1308 mob, class_5819 random) {
            // Only the four listed mob classes get gear.
            if (!(mob instanceof class_1604) && !(mob instanceof class_1632)
                    && !(mob instanceof class_1576) && !(mob instanceof class_1547)) return;
            class_1792[][] armor = {
                    {class_1802.field_8370, class_1802.field_8313, class_1802.field_8753, class_1802.field_8660},
                    {class_1802.field_8570, class_1802.field_8218, class_1802.field_8416, class_1802.field_8396},
                    {class_1802.field_8577, class_1802.field_8873, class_1802.field_8678, class_1802.field_8523},
                    {class_1802.field_8267, class_1802.field_8283, class_1802.field_8862, class_1802.field_8743}
            };
            class_1304[] slots = {
                    class_1304.field_6166,
                    class_1304.field_6172, class_1304.field_6174, class_1304.field_6169
            };
            // Row i of armor matches slot i. Each slot independently has a 45% chance of a
            // uniformly chosen item from its row, with a 0.02 drop chance.
            for (int i = 0; i < slots.length; i++) {
                if (random.method_43057() < 0.45f) {
                    int tier = random.method_43048(4);
                    mob.method_5673(slots[i], new class_1799(armor[i][tier]));
                    mob.method_5946(slots[i], 0.02f);
                }
            }
            // class_1632 mobs get a hand item half the time and class_1576 mobs 60% of the time,
            // each picked evenly from two items.
            if (mob instanceof class_1632 && random.method_43056()) {
                mob.method_5673(class_1304.field_6173, new class_1799(random.method_43056() ? class_1802.field_8475 : class_1802.field_8062));
            } else if (mob instanceof class_1576 && random.method_43057() < 0.6f) {
                mob.method_5673(class_1304.field_6173, new class_1799(random.method_43056() ? class_1802.field_8371 : class_1802.field_8528));
            }
        }

        /**
         * Current health of the found mobs divided by the wave's starting total, clamped to 0–1.
         * Three mobs at 20 each with 25 health left give about 0.42.
         */
        private void updateBossBar() {
            float health = 0;
            for (UUID id : mobIds) if (level.method_14190(id) instanceof class_1309 living) health += living.method_6032();
            bossBar.method_5408(mobIds.isEmpty() ? 0 : class_3532.method_15363(health / waveMaxHealth, 0, 1));
        }

        /**
         * Only changes membership where it differs. The viewer list is copied because it is edited
         * while looping.
         */
        private void updateViewers(List<class_3222> nearby) {
            Set<class_3222> wanted = new HashSet<>(nearby);
            for (class_3222 player : new ArrayList<>(bossBar.method_14092()))
                if (!wanted.remove(player)) bossBar.method_14089(player);
            for (class_3222 player : wanted) bossBar.method_14088(player);
            bossBar.method_14091(!nearby.isEmpty());
        }

        /**
         * Rolls once per contributor: below 0.75 gives the first item (75%), below 0.95 the second
         * (20%), otherwise the third (5%). Contributors not found by method_14602 get nothing.
         */
        private void reward() {
            for (UUID id : contributors) {
                class_3222 player = level.method_8503().method_3760().method_14602(id);
                if (player == null) continue;
                float roll = level.field_9229.method_43057();
                class_1792 reward = roll < 0.75f ? class_1802.field_47315
                        : roll < 0.95f ? class_1802.field_50139 : class_1802.field_41946;
                class_1799 stack = new class_1799(reward);
                // If the stack does not fit in the inventory, it is dropped at the player instead.
                if (!player.method_31548().method_7394(stack)) player.method_7328(stack, false);
            }
        }

        /**
         * Shared end path for abandonment, level unload and completion. It discards any remaining
         * mobs, clears their map entries, removes all bar viewers, and records the key only on
         * completion.
         */
        private void stop(boolean completed) {
            for (UUID id : mobIds) {
                class_1297 mobEntity = level.method_14190(id);
                if (mobEntity != null) mobEntity.method_31472();
                ENCOUNTER_MOBS.remove(id);
            }
            mobIds.clear();
            bossBar.method_14094();
            if (completed) COMPLETED.computeIfAbsent(level, ignored -> new HashSet<>()).add(key);
        }
    }

    private StructureEncounterManager() {
    }
}
