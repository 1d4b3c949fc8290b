/*
 * Fills the mod's block tags in the elemelons namespace. For each of five melon kinds it lists
 * which blocks support the fruit, which support the stem, and which blocks the melon accepts close
 * by. Two effect tags list blocks a fire melon can melt and an ice melon can freeze. Fluids such
 * as water and lava appear through their liquid blocks, since these are block tags.
 */
package com.callelin.elemelons.datagen;

import com.callelin.elemelons.tags.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "elemelons");

    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Fruit and stem support receive the same two blocks for every kind; editing one without
        // the other makes them diverge.
        this.tag(ModTags.Blocks.FIRE_FRUIT_SUPPORT).add(Blocks.NETHERRACK).add(Blocks.MAGMA_BLOCK);
        this.tag(ModTags.Blocks.FIRE_STEM_SUPPORT).add(Blocks.NETHERRACK).add(Blocks.MAGMA_BLOCK);
        this.tag(ModTags.Blocks.FIRE_MELON_ACCEPTED_CLOSE).add(Blocks.LAVA);

        this.tag(ModTags.Blocks.EARTH_FRUIT_SUPPORT).add(Blocks.MOSS_BLOCK).add(Blocks.CLAY);
        this.tag(ModTags.Blocks.EARTH_STEM_SUPPORT).add(Blocks.MOSS_BLOCK).add(Blocks.CLAY);
        this.tag(ModTags.Blocks.EARTH_MELON_ACCEPTED_CLOSE).add(Blocks.WATER);

        this.tag(ModTags.Blocks.AIR_FRUIT_SUPPORT).add(Blocks.DIRT).add(Blocks.SNOW_BLOCK);
        this.tag(ModTags.Blocks.AIR_STEM_SUPPORT).add(Blocks.DIRT).add(Blocks.SNOW_BLOCK);
        // The air kind accepts water plus all four ice variants, while the ice kind below accepts
        // the ice variants without water.
        this.tag(ModTags.Blocks.AIR_MELON_ACCEPTED_CLOSE).add(Blocks.WATER).add(Blocks.ICE)
                .add(Blocks.BLUE_ICE).add(Blocks.FROSTED_ICE).add(Blocks.PACKED_ICE);

        this.tag(ModTags.Blocks.WATER_FRUIT_SUPPORT).add(Blocks.GRAVEL).add(Blocks.SAND);
        this.tag(ModTags.Blocks.WATER_STEM_SUPPORT).add(Blocks.GRAVEL).add(Blocks.SAND);
        this.tag(ModTags.Blocks.WATER_MELON_ACCEPTED_CLOSE).add(Blocks.WATER);

        this.tag(ModTags.Blocks.ICE_FRUIT_SUPPORT).add(Blocks.SNOW_BLOCK).add(Blocks.DIRT);
        this.tag(ModTags.Blocks.ICE_STEM_SUPPORT).add(Blocks.SNOW_BLOCK).add(Blocks.DIRT);
        this.tag(ModTags.Blocks.ICE_MELON_ACCEPTED_CLOSE).add(Blocks.ICE).add(Blocks.BLUE_ICE)
                .add(Blocks.FROSTED_ICE).add(Blocks.PACKED_ICE);

        // Same four ice variants as ICE_MELON_ACCEPTED_CLOSE.
        this.tag(ModTags.Blocks.FIRE_MELON_CAN_MELT).add(Blocks.ICE)
                .add(Blocks.BLUE_ICE).add(Blocks.FROSTED_ICE).add(Blocks.PACKED_ICE);

        // Lists exactly the two blocks that IceMelon.randomTick converts into ice.
        this.tag(ModTags.Blocks.ICE_MELON_CAN_FREEZE).add(Blocks.WATER).add(Blocks.LAVA);

    }
}
