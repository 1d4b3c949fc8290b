/*
 * Defines ten placed-feature keys, a single-spot and a patch variant for each of the five melon
 * kinds, and registers their placement rules during data-generation bootstrap. The keys are built
 * once, when the class loads, by registerKey, so bootstrap and any other code can refer to them.
 * bootstrap looks up each configured feature from ModConfiguredFeatures and builds a block
 * predicate per kind that describes a valid spot. It then hands each holder, with an ordered list
 * of placement modifiers, to register. Each modifier changes the stream of positions made by the
 * one before it, so the order of each list is part of its behaviour.
 */
package com.callelin.elemelons.worldgen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RandomOffsetPlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlacedFeatures {

    /**
     * The two keys for each melon kind point at the same configured feature and differ only in
     * their placement modifiers.
     */
    public static final ResourceKey<PlacedFeature> AIR_MELON_PLACED_KEY =
            registerKey("air_melon_placed");
    public static final ResourceKey<PlacedFeature> AIR_MELON_PATCH_PLACED_KEY =
            registerKey("air_melon_patch_placed");

    public static final ResourceKey<PlacedFeature> WATER_MELON_PLACED_KEY =
            registerKey("water_melon_placed");
    public static final ResourceKey<PlacedFeature> WATER_MELON_PATCH_PLACED_KEY =
            registerKey("water_melon_patch_placed");

    public static final ResourceKey<PlacedFeature> ICE_MELON_PLACED_KEY =
            registerKey("ice_melon_placed");

    public static final ResourceKey<PlacedFeature> ICE_MELON_PATCH_PLACED_KEY =
            registerKey("ice_melon_patch_placed");

    public static final ResourceKey<PlacedFeature> EARTH_MELON_PLACED_KEY =
            registerKey("earth_melon_placed");
    public static final ResourceKey<PlacedFeature> EARTH_MELON_PATCH_PLACED_KEY =
            registerKey("earth_melon_patch_placed");

    public static final ResourceKey<PlacedFeature> FIRE_MELON_PLACED_KEY =
            registerKey("fire_melon_placed");
    public static final ResourceKey<PlacedFeature> FIRE_MELON_PATCH_PLACED_KEY =
            registerKey("fire_melon_patch_placed");

    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        // getOrThrow on this lookup fails during bootstrap if a ModConfiguredFeatures key is not
        // in the configured-feature registry.
        var configuredFeatures   = context.lookup(Registries.CONFIGURED_FEATURE);

        // Builds the 9×9×4 lava-proximity check for Fire Melons.
        // dx/dz ∈ [-4,4] for full radius; y ∈ [-4, -1] — lava ≤4 blocks below the surface.
        List<BlockPredicate> fireMelonLavaCheck = new ArrayList<>();
        // Offsets are relative to the position being tested, which is the spot the downward scan
        // found. For a spot at y=60, dy=-4 checks y=56 and dy=-1 checks y=59. The loops add 324
        // predicates, and anyOf passes as soon as one of them sees lava.
        for (int dx = -4; dx <= 4; dx++) {
            for (int dz = -4; dz <= 4; dz++) {
                // The bound is dy < 0, so the spot's own layer is never checked for lava, only the
                // four layers below it.
                for (int dy = -4; dy < 0; dy++) {
                    fireMelonLavaCheck.add(BlockPredicate.matchesBlocks(new Vec3i(dx, dy, dz), Blocks.LAVA));
                }
            }
        }

        // All three tests must hold. The spot must be replaceable and hold no fluid, and the block
        // one step down, at offset (0,-1,0), must be one of the five listed ground blocks.
        BlockPredicate airMelonPredicate = BlockPredicate.allOf(
                BlockPredicate.replaceable(),
                BlockPredicate.noFluid(),
                BlockPredicate.matchesBlocks(
                        Direction.DOWN.getUnitVec3i(),
                        Blocks.GRASS_BLOCK, Blocks.STONE, Blocks.SNOW_BLOCK, Blocks.DIRT, Blocks.DIORITE
                )
        );

        // Unlike the other kinds, this has no noFluid test. matchesBlocks with no offset requires
        // the spot itself to be water, so water melons are only placed underwater, on sand, dirt
        // or gravel.
        BlockPredicate waterMelonPredicate = BlockPredicate.allOf(
                BlockPredicate.replaceable(),
                BlockPredicate.matchesBlocks(Blocks.WATER),
                BlockPredicate.matchesBlocks(
                        Direction.DOWN.getUnitVec3i(),
                        Blocks.SAND, Blocks.DIRT, Blocks.GRAVEL
                )
        );

        BlockPredicate iceMelonPredicate = BlockPredicate.allOf(
                BlockPredicate.replaceable(),
                BlockPredicate.noFluid(),
                BlockPredicate.matchesBlocks(
                        Direction.DOWN.getUnitVec3i(),
                        Blocks.SAND, Blocks.DIRT, Blocks.GRAVEL, Blocks.ICE, Blocks.SNOW_BLOCK
                )
        );

        BlockPredicate earthMelonPredicate = BlockPredicate.allOf(
                BlockPredicate.replaceable(),
                BlockPredicate.noFluid(),
                BlockPredicate.matchesBlocks(
                        Direction.DOWN.getUnitVec3i(),
                        Blocks.MOSS_BLOCK, Blocks.CLAY, Blocks.STONE
                )
        );

        // Fire melons need all four tests. The last one, the lava check, makes them the only kind
        // that depends on blocks more than one step from the spot.
        BlockPredicate fireMelonPredicate = BlockPredicate.allOf(
                BlockPredicate.replaceable(),
                BlockPredicate.noFluid(),
                BlockPredicate.matchesBlocks(
                        Direction.DOWN.getUnitVec3i(),
                        Blocks.MAGMA_BLOCK, Blocks.NETHERRACK, Blocks.CRIMSON_NYLIUM, Blocks.WARPED_NYLIUM
                ),
                BlockPredicate.anyOf(fireMelonLavaCheck)
        );

        // After a roll of 1 in 20 per chunk, one x/z is chosen. CountPlacement then makes 200
        // copies of it, and each copy gets its own height between 140 and 180, most often near
        // 160. Each copy scans down at most 32 steps through non-solid blocks for a spot that
        // matches airMelonPredicate. A copy that finds none is dropped.
        register(context, AIR_MELON_PLACED_KEY, configuredFeatures.getOrThrow(ModConfiguredFeatures.AIR_MELON_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(20),
                        InSquarePlacement.spread(),
                        CountPlacement.of(200),
                        HeightRangePlacement.triangle(
                                VerticalAnchor.absolute(140),
                                VerticalAnchor.absolute(180)
                        ),
                        EnvironmentScanPlacement.scanningFor(
                                Direction.DOWN,
                                airMelonPredicate,
                                BlockPredicate.not(BlockPredicate.solid()),
                                32
                        ),
                        BiomeFilter.biome()
                )
        );

        // Here the height is chosen before the count, so all 100 copies start from one point
        // between 140 and 200. Each copy is then moved up to 7 blocks sideways and 3 blocks
        // vertically, with offsets weighted toward zero. This forms a cluster instead of a
        // vertical spread.
        register(context, AIR_MELON_PATCH_PLACED_KEY, configuredFeatures.getOrThrow(ModConfiguredFeatures.AIR_MELON_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(16),       // 1 attempt per 16 chunks
                        InSquarePlacement.spread(),
                        HeightRangePlacement.triangle(
                                VerticalAnchor.absolute(140),
                                VerticalAnchor.absolute(200)
                        ),
                        CountPlacement.of(100),                    // fires 100 times per placement attempt
                        RandomOffsetPlacement.ofTriangle(7, 3),
                        EnvironmentScanPlacement.scanningFor(
                                Direction.DOWN,
                                airMelonPredicate,
                                BlockPredicate.not(BlockPredicate.solid()),
                                32
                        ),
                        BiomeFilter.biome()
                )
        );

        // There is no scan, so the sampled position must pass waterMelonPredicate as it stands, or
        // nothing is placed. A height between 30 and 64 is most likely near 47.
        register(context, WATER_MELON_PLACED_KEY, configuredFeatures.getOrThrow(ModConfiguredFeatures.WATER_MELON_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(6),
                        InSquarePlacement.spread(),
                        HeightRangePlacement.triangle(
                                VerticalAnchor.absolute(30),
                                VerticalAnchor.absolute(64)
                        ),
                        BiomeFilter.biome(),
                        BlockPredicateFilter.forPredicate(waterMelonPredicate)
                )
        );

        // BiomeFilter comes before the count, so only the patch centre is tested for biome. Each
        // of the 32 offset copies is still tested on its own against waterMelonPredicate.
        register(context, WATER_MELON_PATCH_PLACED_KEY, configuredFeatures.getOrThrow(ModConfiguredFeatures.WATER_MELON_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(24),       // 1 attempt per 24 chunks
                        InSquarePlacement.spread(),
                        HeightRangePlacement.triangle(
                                VerticalAnchor.absolute(30),
                                VerticalAnchor.absolute(50)
                        ),
                        BiomeFilter.biome(),
                        CountPlacement.of(32),
                        RandomOffsetPlacement.ofTriangle(7, 3),
                        BlockPredicateFilter.forPredicate(waterMelonPredicate)
                )
        );

        // HEIGHTMAP moves the position up to the surface reported by the heightmap, so no height
        // range or scan is needed. The surface spot must still pass iceMelonPredicate.
        register(context, ICE_MELON_PLACED_KEY, configuredFeatures.getOrThrow(ModConfiguredFeatures.ICE_MELON_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(8),
                        InSquarePlacement.spread(),
                        PlacementUtils.HEIGHTMAP,
                        BiomeFilter.biome(),
                        BlockPredicateFilter.forPredicate(iceMelonPredicate)
                )
        );

        // The 64 copies are offset around the surface point, up to 3 blocks vertically. Copies
        // that end up where the spot is not replaceable, holds fluid, or has no listed ground
        // block below it fail the final filter and are dropped.
        register(context, ICE_MELON_PATCH_PLACED_KEY, configuredFeatures.getOrThrow(ModConfiguredFeatures.ICE_MELON_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(8),
                        InSquarePlacement.spread(),
                        PlacementUtils.HEIGHTMAP,
                        BiomeFilter.biome(),
                        CountPlacement.of(64),
                        RandomOffsetPlacement.ofTriangle(7, 3),
                        BlockPredicateFilter.forPredicate(iceMelonPredicate)
                )
        );

        // The triangular height range runs from -40 to 40 and peaks at 0. From there, the downward
        // scan through non-solid space looks for moss, clay or stone under a free spot.
        register(context, EARTH_MELON_PLACED_KEY, configuredFeatures.getOrThrow(ModConfiguredFeatures.EARTH_MELON_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(8),
                        InSquarePlacement.spread(),
                        HeightRangePlacement.triangle(
                                VerticalAnchor.absolute(-40),
                                VerticalAnchor.absolute(40)
                        ),
                        EnvironmentScanPlacement.scanningFor(
                                Direction.DOWN,
                                earthMelonPredicate,
                                BlockPredicate.not(BlockPredicate.solid()),
                                32
                        ),
                        BiomeFilter.biome()
                )
        );

        // The height is chosen once, between -40 and 40. The 64 offset copies each run their own
        // downward scan, so copies in the same patch can settle at different depths.
        register(context, EARTH_MELON_PATCH_PLACED_KEY, configuredFeatures.getOrThrow(ModConfiguredFeatures.EARTH_MELON_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(10),
                        InSquarePlacement.spread(),
                        HeightRangePlacement.triangle(
                                VerticalAnchor.absolute(-40),
                                VerticalAnchor.absolute(40)
                        ),
                        BiomeFilter.biome(),
                        CountPlacement.of(64),
                        RandomOffsetPlacement.ofTriangle(7, 3),
                        EnvironmentScanPlacement.scanningFor(
                                Direction.DOWN,
                                earthMelonPredicate,
                                BlockPredicate.not(BlockPredicate.solid()),
                                32
                        )
                )
        );

        // The height is uniform from 0 to 100, so every level in that range is equally likely.
        // After the scan settles on a spot, the lava check is measured from that spot, not from
        // the sampled height.
        register(context, FIRE_MELON_PLACED_KEY, configuredFeatures.getOrThrow(ModConfiguredFeatures.FIRE_MELON_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(8),
                        InSquarePlacement.spread(),
                        HeightRangePlacement.uniform(
                                VerticalAnchor.absolute(0),
                                VerticalAnchor.absolute(100)
                        ),
                        EnvironmentScanPlacement.scanningFor(
                                Direction.DOWN,
                                fireMelonPredicate,
                                BlockPredicate.not(BlockPredicate.solid()),
                                32
                        ),
                        BiomeFilter.biome()
                )
        );

        // The patch centre is rolled 1 in 6 per chunk. Its 120 copies spread at most 7 blocks
        // sideways but only 2 vertically. Each copy then scans down on its own and must pass the
        // lava check.
        register(context, FIRE_MELON_PATCH_PLACED_KEY, configuredFeatures.getOrThrow(ModConfiguredFeatures.FIRE_MELON_KEY),
                List.of(
                        RarityFilter.onAverageOnceEvery(6),
                        InSquarePlacement.spread(),
                        HeightRangePlacement.uniform(
                                VerticalAnchor.absolute(0),
                                VerticalAnchor.absolute(100)
                        ),
                        CountPlacement.of(120),
                        RandomOffsetPlacement.ofTriangle(7, 2),
                        EnvironmentScanPlacement.scanningFor(
                                Direction.DOWN,
                                fireMelonPredicate,
                                BlockPredicate.not(BlockPredicate.solid()),
                                32
                        ),
                        BiomeFilter.biome()
                )
        );
    }

    /**
     * Puts the given name under the elemelons namespace in the placed-feature registry, so
     * "air_melon_placed" becomes the key elemelons:air_melon_placed.
     */
    public static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE,
                Identifier.fromNamespaceAndPath("elemelons", name));
    }

    /**
     * Pairs the configured-feature holder with an unmodifiable copy of the modifier list.
     * List.copyOf throws if the list or any of its entries is null.
     */
    private static void register(BootstrapContext<PlacedFeature> context,
                                 ResourceKey<PlacedFeature> key,
                                 Holder<ConfiguredFeature<?, ?>> configuration,
                                 List<PlacementModifier> modifiers) {
        context.register(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
