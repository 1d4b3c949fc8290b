// Stand-in for a Minecraft level: block states by position (air elsewhere), its entities, random, rain, light and registries.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelReader, ScheduledTickAccess {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, Integer> scheduledTicks = new HashMap<>();
    private final RandomSource random = RandomSource.create();
    private final HolderLookup.Provider registries;
    private float rainLevel;
    public int rawBrightness = 15;

    protected Level(HolderLookup.Provider registries) {
        this.registries = registries;
    }

    public HolderLookup.Provider registryAccess() {
        return registries;
    }

    /**
     * This is fixed to false here, whereas Minecraft's answer depends on whether the level is the
     * client's or the server's.
     */
    public boolean isClientSide() {
        return false;
    }

    public RandomSource getRandom() {
        return random;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public FluidState getFluidState(BlockPos pos) {
        BlockState state = getBlockState(pos);
        Block block = state.getBlock();
        return new FluidState(block == Blocks.WATER ? Fluids.WATER : block == Blocks.LAVA ? Fluids.LAVA : Fluids.EMPTY,
                state.hasProperty(LiquidBlock.LEVEL) && state.getValue(LiquidBlock.LEVEL) == 0);
    }

    /**
     * Sets the state, then asks each of the six neighbours to update its shape against it.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.relative(direction);
            BlockState neighbour = getBlockState(neighbourPos);
            BlockState updated = neighbour.updateShape(this, this, neighbourPos, direction.getOpposite(), pos, state, random);
            if (!updated.equals(neighbour)) {
                blocks.put(neighbourPos, updated);
            }
        }
        // This returns true even when the same state was already there, whereas Minecraft's
        // setBlock reports false when nothing changed.
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    @Override
    public void scheduleTick(BlockPos pos, Block block, int delay) {
        scheduledTicks.put(pos, delay);
    }

    public List<Entity> getEntities(Entity except, AABB box) {
        return entities.stream().filter(entity -> entity != except && entity.getBoundingBox().intersects(box)).toList();
    }

    public void setRainLevel(float rainLevel) {
        this.rainLevel = rainLevel;
    }

    public boolean isRainingAt(BlockPos pos) {
        // The position is ignored here, whereas Minecraft's check also needs open sky above and a
        // biome where it rains rather than snows.
        return rainLevel > 0.2F;
    }

    public int getRawBrightness(BlockPos pos, int amount) {
        return rawBrightness - amount;
    }
}
