// Stand-in for Minecraft's liquid block: its states carry the fluid's level, 0 being the source.
package net.minecraft.world.level.block;

import java.util.stream.IntStream;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class LiquidBlock extends Block {
    public static final Property<Integer> LEVEL = new Property<>("level", IntStream.rangeClosed(0, 15).boxed().toList());

    /**
     * Minecraft's constructor also takes its fluid, but this one takes none.
     */
    public LiquidBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LEVEL);
    }
}
