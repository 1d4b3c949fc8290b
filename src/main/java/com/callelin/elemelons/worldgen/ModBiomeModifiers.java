/*
 * Defines five biome modifier keys and, in bootstrap, the NeoForge modifiers behind them. Each
 * modifier adds a single melon placed feature and a melon patch placed feature to a set of biomes.
 * bootstrap receives a BootstrapContext, so it runs while a registry set is being built, as in
 * data generation. It records entries in that context rather than changing biomes directly. Placed
 * features and biomes are looked up from the same context, so the ModPlacedFeatures entries must
 * be part of that build.
 */
package com.callelin.elemelons.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModBiomeModifiers {
    /**
     * Keys live in NeoForge's biome modifier registry as elemelons:<name>, and each one is
     * registered exactly once in bootstrap.
     */
    public static final ResourceKey<BiomeModifier> AIR_MELON_BIOME = registerKey("air_melon_biome");
    public static final ResourceKey<BiomeModifier> WATER_MELON_BIOME = registerKey("water_melon_biome");
    public static final ResourceKey<BiomeModifier> ICE_MELON_BIOME = registerKey("ice_melon_biome");
    public static final ResourceKey<BiomeModifier> EARTH_MELON_BIOME = registerKey("earth_melon_biome");
    public static final ResourceKey<BiomeModifier> FIRE_MELON_BIOME = registerKey("fire_melon_biome");

    public static void bootstrap(BootstrapContext<BiomeModifier> context) {
        // getOrThrow on these lookups throws when a key is absent, so a placed feature key missing
        // from the placed feature bootstrap stops the whole build.
        HolderGetter<PlacedFeature> placedFeature = context.lookup(Registries.PLACED_FEATURE);
        HolderGetter<Biome> biome = context.lookup(Registries.BIOME);

        // A biome tag yields a named holder set that is resolved when tags load. Any biome in the
        // overworld tag therefore gets air melons, including biomes that other data packs add to
        // the tag.
        context.register(AIR_MELON_BIOME, new BiomeModifiers.AddFeaturesBiomeModifier(
                biome.getOrThrow(BiomeTags.IS_OVERWORLD),
                HolderSet.direct(placedFeature.getOrThrow(ModPlacedFeatures.AIR_MELON_PLACED_KEY),
                        placedFeature.getOrThrow(ModPlacedFeatures.AIR_MELON_PATCH_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        // Only biomes in the deep ocean tag receive water melons, so ordinary oceans get none.
        context.register(WATER_MELON_BIOME, new BiomeModifiers.AddFeaturesBiomeModifier(
                biome.getOrThrow(BiomeTags.IS_DEEP_OCEAN),
                HolderSet.direct(placedFeature.getOrThrow(ModPlacedFeatures.WATER_MELON_PLACED_KEY),
                        placedFeature.getOrThrow(ModPlacedFeatures.WATER_MELON_PATCH_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        // These five snowy biomes are a fixed direct list rather than a tag, so any other snowy
        // biome gets no ice melons unless it is added here.
        context.register(ICE_MELON_BIOME, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biome.getOrThrow(Biomes.SNOWY_PLAINS),
                        biome.getOrThrow(Biomes.SNOWY_BEACH),
                        biome.getOrThrow(Biomes.SNOWY_SLOPES),
                        biome.getOrThrow(Biomes.SNOWY_TAIGA),
                        biome.getOrThrow(Biomes.FROZEN_PEAKS)),
                HolderSet.direct(placedFeature.getOrThrow(ModPlacedFeatures.ICE_MELON_PLACED_KEY),
                        placedFeature.getOrThrow(ModPlacedFeatures.ICE_MELON_PATCH_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        // Lush caves is the only earth melon biome. Every modifier here uses VEGETAL_DECORATION,
        // so melons are placed in the same step as other plants, after the ore steps.
        context.register(EARTH_MELON_BIOME, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biome.getOrThrow(Biomes.LUSH_CAVES)),
                HolderSet.direct(placedFeature.getOrThrow(ModPlacedFeatures.EARTH_MELON_PLACED_KEY),
                        placedFeature.getOrThrow(ModPlacedFeatures.EARTH_MELON_PATCH_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        // The nether tag makes this the only modifier outside the overworld biomes used above.
        context.register(FIRE_MELON_BIOME, new BiomeModifiers.AddFeaturesBiomeModifier(
                biome.getOrThrow(BiomeTags.IS_NETHER),
                HolderSet.direct(placedFeature.getOrThrow(ModPlacedFeatures.FIRE_MELON_PLACED_KEY),
                        placedFeature.getOrThrow(ModPlacedFeatures.FIRE_MELON_PATCH_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION));
    }

    /**
     * Only builds a key in the biome modifier registry. Nothing exists under it until bootstrap
     * registers an entry.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, Identifier.fromNamespaceAndPath("elemelons", name));
    }
}
