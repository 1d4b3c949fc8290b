/*
 * Inspects the data generation output held by the test launcher: the block tag lists, the loot
 * table built for each melon, the model files and the textures they name, and the damage type,
 * feature and biome modifier entries in the generated registries. Every test reads the same
 * generated output, so none of them regenerate anything.
 */
package com.callelin.elemelons.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callelin.elemelons.TestGame;
import com.callelin.elemelons.block.ModBlocks;
import com.callelin.elemelons.item.ModItems;
import com.callelin.elemelons.tags.ModTags;
import com.callelin.elemelons.worldgen.ModBiomeModifiers;
import com.callelin.elemelons.worldgen.ModConfiguredFeatures;
import com.callelin.elemelons.worldgen.ModPlacedFeatures;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.storage.loot.IntRange;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay;
import net.minecraft.world.level.storage.loot.functions.LimitCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class DataGeneratorsTest {
    private final PackOutput generated = TestGame.GAME.generated;
    private final HolderLookup.Provider registries = TestGame.GAME.registries;

    @Test
    void blockTagsHoldTheListedBlocksAndAnswerBlockStates() {
        // Seventeen block tags in all; adding a tag means raising this count.
        assertEquals(17, generated.tags.size());
        // Lists are compared in order, so the provider must add netherrack before magma.
        assertEquals(List.of(Blocks.NETHERRACK, Blocks.MAGMA_BLOCK), generated.tags.get(ModTags.Blocks.FIRE_STEM_SUPPORT));
        assertEquals(List.of(Blocks.WATER, Blocks.LAVA), generated.tags.get(ModTags.Blocks.ICE_MELON_CAN_FREEZE));
        // Membership is checked on block states, which resolve through the generated tags.
        assertTrue(Blocks.PACKED_ICE.defaultBlockState().is(ModTags.Blocks.FIRE_MELON_CAN_MELT));
        assertFalse(Blocks.WATER.defaultBlockState().is(ModTags.Blocks.ICE_MELON_ACCEPTED_CLOSE));
    }

    @Test
    void eachMelonDropsItselfWithSilkTouchElseItsSlicesAndNoStemHasATable() {
        // Only the five melons have tables, so no stem drops anything through a table from this
        // provider.
        assertEquals(5, generated.lootTables.size());
        LootTable.Builder table = generated.lootTables.get(ModBlocks.ICE_MELON_BLOCK.get());
        // With silk touch the melon drops itself; otherwise the slice branch applies.
        assertSame(ModBlocks.ICE_MELON_BLOCK.get(), table.silkTouchDrop());
        assertSame(ModItems.ICE_MELON_SLICE.get(), table.otherwise().item());
        // The slice branch applies in order: 1 to 3 slices, a Fortune bonus, a cap of 9, then
        // explosion decay; 3 slices raised by Fortune still drop at most 9.
        assertEquals(List.of(new SetItemCountFunction(new UniformGenerator(1, 3)),
                new ApplyBonusCount(registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)),
                new LimitCount(IntRange.upperBound(9)), new ApplyExplosionDecay()), table.otherwise().functions());
        assertFalse(generated.lootTables.containsKey(ModBlocks.ICE_MELON_STEM.get()));
    }

    @Test
    void modelsAreMadeForEverySliceSeedMelonAndStemAndTheirTexturesExist() {
        // Each model entry lists its parent first, then the textures it names.
        assertEquals(List.of(Identifier.withDefaultNamespace("item/generated"), id("item/fire_melon_seed")),
                generated.models.get(id("item/fire_melon_seed")));
        assertEquals(List.of(Identifier.withDefaultNamespace("block/cube_column"), id("block/air_melon_side"), id("block/air_melon_top")),
                generated.models.get(id("block/air_melon")));
        assertEquals(List.of(Identifier.withDefaultNamespace("block/stem_growth7"), id("block/ice_melon_stem")),
                generated.models.get(id("block/ice_melon_stem_stage7")));
        // 10 + 5 + 5 * 9 = 60 models: ten item models, five melon block models and nine for each
        // of the five stem kinds.
        assertEquals(10 + 5 + 5 * 9, generated.models.size());
        // Skipping each parent, every named texture must exist as a PNG under the mod's textures
        // folder on the classpath; distinct checks shared textures only once.
        generated.models.values().stream().flatMap(model -> model.stream().skip(1)).distinct().forEach(texture ->
                assertNotNull(getClass().getResource("/assets/elemelons/textures/" + texture.getPath() + ".png"), texture.toString()));
    }

    @Test
    void damageTypesFeaturesAndBiomeModifiersAreRegistryEntries() {
        HolderLookup.RegistryLookup<DamageType> damageTypes = registries.lookupOrThrow(Registries.DAMAGE_TYPE);
        // Fire melon damage has its message id, zero exhaustion and burning effects.
        assertEquals(new DamageType("fire_melon_damage", 0, DamageEffects.BURNING), damageTypes.getOrThrow(ModDamageTypes.FIRE_MELON_DAMAGE).value());
        assertEquals(DamageEffects.HURT, damageTypes.getOrThrow(ModDamageTypes.SQUASHED_DAMAGE).value().effects());

        ConfiguredFeature<?, ?> earth = registries.lookupOrThrow(Registries.CONFIGURED_FEATURE).getOrThrow(ModConfiguredFeatures.EARTH_MELON_KEY).value();
        assertSame(ModBlocks.EARTH_MELON_BLOCK.get(), ((SimpleBlockConfiguration) earth.config()).toPlace().state().getBlock());

        PlacedFeature fire = registries.lookupOrThrow(Registries.PLACED_FEATURE).getOrThrow(ModPlacedFeatures.FIRE_MELON_PLACED_KEY).value();
        assertSame(ModBlocks.FIRE_MELON_BLOCK.get(), ((SimpleBlockConfiguration) fire.feature().value().config()).toPlace().state().getBlock());
        // The fourth placement modifier must be an environment scan whose target predicate's
        // fourth argument holds 324 sub-predicates.
        BlockPredicate target = ((EnvironmentScanPlacement) fire.placement().get(3)).targetCondition();
        BlockPredicate lavaCheck = (BlockPredicate) target.arguments().get(3);
        assertEquals(324, lavaCheck.arguments().size());

        BiomeModifiers.AddFeaturesBiomeModifier water = (BiomeModifiers.AddFeaturesBiomeModifier) registries
                .lookupOrThrow(NeoForgeRegistries.Keys.BIOME_MODIFIERS).getOrThrow(ModBiomeModifiers.WATER_MELON_BIOME).value();
        // The water melon biome modifier adds two features to deep ocean biomes at the vegetal
        // decoration step.
        assertEquals(new HolderSet.Named<>(BiomeTags.IS_DEEP_OCEAN), water.biomes());
        assertEquals(GenerationStep.Decoration.VEGETAL_DECORATION, water.step());
        assertEquals(2, ((HolderSet.Direct<?>) water.features()).contents().size());
    }

    private static Identifier id(String path) {
        // Builds an id in the elemelons namespace for model lookups.
        return Identifier.fromNamespaceAndPath("elemelons", path);
    }
}
