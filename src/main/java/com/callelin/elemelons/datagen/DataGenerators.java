/*
 * Hooks into data generation on the client gather event: four providers write models, block tags,
 * item tags and block loot tables, and one RegistrySetBuilder supplies the datapack entries for
 * damage types, configured features, placed features and biome modifiers.
 */
package com.callelin.elemelons.datagen;

import com.callelin.elemelons.worldgen.ModBiomeModifiers;
import com.callelin.elemelons.worldgen.ModConfiguredFeatures;
import com.callelin.elemelons.worldgen.ModPlacedFeatures;

import java.util.List;
import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Adds every provider and datapack bootstrap of the mod to data generation. The client form of
 * the event also makes models.
 */
@EventBusSubscriber(modid = "elemelons")
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent.Client event) {
        event.createProvider(ModModelProviders::new);
        event.createProvider(ModBlockTagProvider::new);
        event.createProvider(ModItemTagProvider::new);
        // The loot provider gets no required tables (Set.of()) and a single sub-provider in the
        // BLOCK loot context, so only block loot tables come from here.
        event.createProvider((output, lookupProvider) -> new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTableProvider::new, LootContextParamSets.BLOCK)), lookupProvider));

        // Each add pairs a registry key with the bootstrap method that fills it, and all four sets
        // of datapack entries are generated from this one builder.
        event.createDatapackRegistryObjects(new RegistrySetBuilder()
                .add(Registries.DAMAGE_TYPE, ModDamageTypes::bootstrap)
                .add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap)
                .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap)
                .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap));
    }
}
