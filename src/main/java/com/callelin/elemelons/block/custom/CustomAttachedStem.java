/*
 * Attached stem that replaces the parent's ground check with a test against its own stem support
 * tag; stem, fruit, seed and properties pass to AttachedStemBlock unchanged.
 */
package com.callelin.elemelons.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.AttachedStemBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stem attached to its melon, which stands only on its stem support.
 */
public class CustomAttachedStem extends AttachedStemBlock {
    /**
     * Tag of blocks this stem may stand on, fixed at construction.
     */
    private final TagKey<Block> stemSupport;

    public CustomAttachedStem(ResourceKey<Block> stem, ResourceKey<Block> fruit, ResourceKey<Item> seed,
                              TagKey<Block> stemSupport, BlockBehaviour.Properties properties) {
        super(stem, fruit, seed, properties);
        this.stemSupport = stemSupport;
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Only the supporting block's state is tested; level and pos are unused, so any state of a
        // tagged block passes.
        return state.is(stemSupport);
    }
}
