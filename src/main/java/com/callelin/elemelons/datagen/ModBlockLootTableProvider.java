/*
 * Builds the block loot tables for the five melon blocks during data generation. Each table drops
 * the block itself when mined with Silk Touch. Otherwise it drops slices: a base count of 1 to 3,
 * plus a Fortune bonus, capped at 9, with explosion decay applied. getKnownBlocks gives the base
 * class every block in ModBlocks.BLOCKS. Generation fails for any of those blocks that has a loot
 * table key but no table added in generate.
 */
package com.callelin.elemelons.datagen;

import com.callelin.elemelons.block.ModBlocks;
import com.callelin.elemelons.item.ModItems;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.IntRange;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.LimitCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class ModBlockLootTableProvider extends BlockLootSubProvider {

    protected ModBlockLootTableProvider(HolderLookup.Provider registries) {
        // An empty explosion-resistant set means no item is exempt from explosion handling, and
        // all feature flags are enabled.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);

    }

    @Override
    protected void generate() {

        // Looked up once and reused for every table; getOrThrow fails fast if Fortune is absent
        // from the registry.
        HolderLookup.RegistryLookup<Enchantment> enchantments = this.registries.lookupOrThrow(Registries.ENCHANTMENT);

        // Worked numbers: the uniform roll gives 1, 2 or 3, and Fortune level L adds a random 0 to
        // L. With Fortune III, a roll of 3 can reach 6, so the cap of 9 only bites above Fortune
        // VI. Explosion decay then keeps each slice with probability 1 over the explosion radius.
        add(ModBlocks.FIRE_MELON_BLOCK.get(), (block) ->
                createSilkTouchDispatchTable(block, applyExplosionDecay(block,
                        LootItem.lootTableItem(ModItems.FIRE_MELON_SLICE)
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(1f, 3f)))
                                .apply(ApplyBonusCount.addUniformBonusCount(enchantments.getOrThrow(Enchantments.FORTUNE)))
                                .apply(LimitCount.limitCount(IntRange.upperBound(9))))));

        add(ModBlocks.ICE_MELON_BLOCK.get(), (block) ->
                createSilkTouchDispatchTable(block, applyExplosionDecay(block,
                        LootItem.lootTableItem(ModItems.ICE_MELON_SLICE)
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(1f, 3f)))
                                .apply(ApplyBonusCount.addUniformBonusCount(enchantments.getOrThrow(Enchantments.FORTUNE)))
                                .apply(LimitCount.limitCount(IntRange.upperBound(9))))));

        add(ModBlocks.EARTH_MELON_BLOCK.get(), (block) ->
                createSilkTouchDispatchTable(block, applyExplosionDecay(block,
                        LootItem.lootTableItem(ModItems.EARTH_MELON_SLICE)
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(1f, 3f)))
                                .apply(ApplyBonusCount.addUniformBonusCount(enchantments.getOrThrow(Enchantments.FORTUNE)))
                                .apply(LimitCount.limitCount(IntRange.upperBound(9))))));

        add(ModBlocks.AIR_MELON_BLOCK.get(), (block) ->
                createSilkTouchDispatchTable(block, applyExplosionDecay(block,
                        LootItem.lootTableItem(ModItems.AIR_MELON_SLICE)
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(1f, 3f)))
                                .apply(ApplyBonusCount.addUniformBonusCount(enchantments.getOrThrow(Enchantments.FORTUNE)))
                                .apply(LimitCount.limitCount(IntRange.upperBound(9))))));

        // Every melon uses the identical count chain and differs only in the slice item, so a
        // tuning change must be repeated in all five tables.
        add(ModBlocks.WATER_MELON_BLOCK.get(), (block) ->
                createSilkTouchDispatchTable(block, applyExplosionDecay(block,
                        LootItem.lootTableItem(ModItems.WATER_MELON_SLICE)
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(1f, 3f)))
                                .apply(ApplyBonusCount.addUniformBonusCount(enchantments.getOrThrow(Enchantments.FORTUNE)))
                                .apply(LimitCount.limitCount(IntRange.upperBound(9))))));



    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Unwraps each registered holder to its Block. The Iterable is built over a single stream
        // of the register's entries.
        return ModBlocks.BLOCKS.getEntries().stream().map(Holder::value)::iterator;
    }
}
