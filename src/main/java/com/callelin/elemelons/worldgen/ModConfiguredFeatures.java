/*
 * Declares five configured feature keys and, in bootstrap, registers a simple block feature for
 * each one that places one melon block from ModBlocks. bootstrap runs in a BootstrapContext while
 * a registry set is being built. It pairs each key with a Feature and its configuration through
 * the generic register helper. The key factory is public, so other classes can build keys in the
 * same registry.
 */
package com.callelin.elemelons.worldgen;

import com.callelin.elemelons.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class ModConfiguredFeatures {

    /**
     * Paths end in _key, so the configured feature ids are elemelons:air_melon_key and so on, and
     * data files must match these exact paths.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> AIR_MELON_KEY = registerKey("air_melon_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> WATER_MELON_KEY = registerKey("water_melon_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ICE_MELON_KEY = registerKey("ice_melon_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> EARTH_MELON_KEY = registerKey("earth_melon_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FIRE_MELON_KEY = registerKey("fire_melon_key");

    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // SIMPLE_BLOCK places the provider's block state at the single position that placement
        // supplies, and skips that spot when the state cannot survive there.
        // BlockStateProvider.simple always gives the block's default state.
        register(context, AIR_MELON_KEY, Feature.SIMPLE_BLOCK,
                new SimpleBlockConfiguration(BlockStateProvider.simple(ModBlocks.AIR_MELON_BLOCK.get())));

        // ModBlocks get() is called when bootstrap runs, so block registration must already be
        // complete before this method is invoked.
        register(context, WATER_MELON_KEY, Feature.SIMPLE_BLOCK,
                new SimpleBlockConfiguration(BlockStateProvider.simple(ModBlocks.WATER_MELON_BLOCK.get())));

        register(context, ICE_MELON_KEY, Feature.SIMPLE_BLOCK,
                new SimpleBlockConfiguration(BlockStateProvider.simple(ModBlocks.ICE_MELON_BLOCK.get())));

        register(context, EARTH_MELON_KEY, Feature.SIMPLE_BLOCK,
                new SimpleBlockConfiguration(BlockStateProvider.simple(ModBlocks.EARTH_MELON_BLOCK.get())));

        register(context, FIRE_MELON_KEY, Feature.SIMPLE_BLOCK,
                new SimpleBlockConfiguration(BlockStateProvider.simple(ModBlocks.FIRE_MELON_BLOCK.get())));

    }

    /**
     * Creating the key registers nothing. A configured feature exists under it only after
     * bootstrap calls register with it.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, Identifier.fromNamespaceAndPath("elemelons", name));
    }

    /**
     * The type parameters tie the configuration type to the feature's own type, so passing a
     * configuration the feature cannot take fails at compile time.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstrapContext<ConfiguredFeature<?, ?>> context,
                                                                                              ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.register(key, new ConfiguredFeature<>(feature, configuration));
    }
}
