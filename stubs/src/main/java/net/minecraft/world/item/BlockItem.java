// Stand-in for Minecraft's item that places a block, where the block's state can survive.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    /**
     * This returns a boolean, whereas Minecraft's place returns an InteractionResult and also
     * plays the place sound and shrinks the stack.
     */
    public boolean place(BlockPlaceContext context) {
        BlockState state = block.getStateForPlacement(context);
        if (state == null || !state.canSurvive(context.getLevel(), context.getClickedPos())) {
            return false;
        }
        return context.getLevel().setBlockAndUpdate(context.getClickedPos(), state);
    }
}
