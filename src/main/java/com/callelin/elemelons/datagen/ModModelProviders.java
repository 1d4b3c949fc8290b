/*
 * Generates client models for the mod's content. The five slices and five seeds get flat item
 * models. The five melon blocks get column-textured cubes. Each stem and its attached stem get
 * stem models.
 */
package com.callelin.elemelons.datagen;

import com.callelin.elemelons.block.ModBlocks;
import com.callelin.elemelons.item.ModItems;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TexturedModel;
import net.minecraft.data.PackOutput;

public class ModModelProviders extends ModelProvider  {
    public ModModelProviders(PackOutput output) {
        super(output, "elemelons");
    }

    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {

        // FLAT_ITEM builds a single-layer generated model from the item's own texture, so each
        // slice and seed needs a texture named after it.
        itemModels.generateFlatItem(ModItems.FIRE_MELON_SLICE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.EARTH_MELON_SLICE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.AIR_MELON_SLICE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.WATER_MELON_SLICE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ICE_MELON_SLICE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.FIRE_MELON_SEED.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.WATER_MELON_SEED.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ICE_MELON_SEED.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.EARTH_MELON_SEED.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.AIR_MELON_SEED.get(), ModelTemplates.FLAT_ITEM);

        // COLUMN maps the sides to the block's "_side" texture and the top and bottom to its
        // "_top" texture, so every melon block needs both textures.
        blockModels.createTrivialBlock(ModBlocks.FIRE_MELON_BLOCK.get(), TexturedModel.COLUMN);
        blockModels.createTrivialBlock(ModBlocks.ICE_MELON_BLOCK.get(), TexturedModel.COLUMN);
        blockModels.createTrivialBlock(ModBlocks.EARTH_MELON_BLOCK.get(), TexturedModel.COLUMN);
        blockModels.createTrivialBlock(ModBlocks.WATER_MELON_BLOCK.get(), TexturedModel.COLUMN);
        blockModels.createTrivialBlock(ModBlocks.AIR_MELON_BLOCK.get(), TexturedModel.COLUMN);

        // Takes the unattached stem first and the attached stem second, producing models for the
        // stem's growth ages and the attached stem's facing variants.
        blockModels.createStems(ModBlocks.FIRE_MELON_STEM.get(), ModBlocks.FIRE_MELON_ATTACHED_STEM.get());
        blockModels.createStems(ModBlocks.EARTH_MELON_STEM.get(), ModBlocks.EARTH_MELON_ATTACHED_STEM.get());
        blockModels.createStems(ModBlocks.WATER_MELON_STEM.get(), ModBlocks.WATER_MELON_ATTACHED_STEM.get());
        blockModels.createStems(ModBlocks.ICE_MELON_STEM.get(), ModBlocks.ICE_MELON_ATTACHED_STEM.get());
        blockModels.createStems(ModBlocks.AIR_MELON_STEM.get(), ModBlocks.AIR_MELON_ATTACHED_STEM.get());

    }
}
