// Stand-in for the vanilla blocks that the mod names; air, fluids, fire and ice occlude nothing.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Except the liquids, every block here is a plain Block with no property beyond occlusion, whereas
 * Minecraft uses subclasses such as AirBlock, FireBlock, IceBlock and GrassBlock and also sets
 * strength and sound.
 */
public class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.of().noOcclusion());
    public static final Block CAVE_AIR = new Block(BlockBehaviour.Properties.of().noOcclusion());
    public static final Block WATER = new LiquidBlock(BlockBehaviour.Properties.of().noOcclusion());
    public static final Block LAVA = new LiquidBlock(BlockBehaviour.Properties.of().noOcclusion());
    public static final Block FIRE = new Block(BlockBehaviour.Properties.of().noOcclusion());
    public static final Block ICE = new Block(BlockBehaviour.Properties.of().noOcclusion());
    public static final Block FROSTED_ICE = new Block(BlockBehaviour.Properties.of().noOcclusion());
    public static final Block BLUE_ICE = block();
    public static final Block PACKED_ICE = block();
    public static final Block OBSIDIAN = block();
    public static final Block NETHERRACK = block();
    public static final Block MAGMA_BLOCK = block();
    public static final Block CRIMSON_NYLIUM = block();
    public static final Block WARPED_NYLIUM = block();
    public static final Block MOSS_BLOCK = block();
    public static final Block CLAY = block();
    public static final Block DIRT = block();
    public static final Block GRASS_BLOCK = block();
    public static final Block STONE = block();
    public static final Block DIORITE = block();
    public static final Block SNOW_BLOCK = block();
    public static final Block GRAVEL = block();
    public static final Block SAND = block();

    private static Block block() {
        return new Block(BlockBehaviour.Properties.of());
    }
}
