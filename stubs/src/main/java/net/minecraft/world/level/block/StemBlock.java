// Stand-in for Minecraft's growing stem, aged 0 to 7.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StemBlock extends VegetationBlock {
    public static final Property<Integer> AGE = new Property<>("age", List.of(0, 1, 2, 3, 4, 5, 6, 7));

    /**
     * The fruit, attached stem and seed keys are ignored here; Minecraft's stem keeps them.
     */
    protected StemBlock(ResourceKey<Block> fruit, ResourceKey<Block> attachedStem, ResourceKey<Item> seed, Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }
}
