/*
 * A melon block that records in a boolean IN_WATER block-state property whether water sits beside
 * it or above it. The value is first set in getStateForPlacement. It is then recomputed in
 * updateShape whenever a neighbour changes on the server. Both paths share checkIfTouchingWater,
 * which scans five of the six directions.
 */
package com.callelin.elemelons.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Fluids;

import org.jspecify.annotations.Nullable;

public class WaterMelon extends CustomMelon{
    public WaterMelon(boolean doParticle, SimpleParticleType particleType, int particleCount, int radius,
                      TagKey<Block> blockTag, BlockBehaviour.Properties properties) {

        super(doParticle, particleType, particleCount, radius, blockTag, properties);
        // Setting IN_WATER here works only because createBlockStateDefinition has already added
        // the property to stateDefinition while the Block constructor ran.
        this.registerDefaultState(this.stateDefinition.any().setValue(IN_WATER, false));
    }
    public static final BooleanProperty IN_WATER = BooleanProperty.create("in_water");

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Calling super first keeps the parent's properties. Without adding IN_WATER, every
        // setValue(IN_WATER, ...) in this class would throw IllegalArgumentException.
        builder.add(IN_WATER);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();

        boolean touchingWater = checkIfTouchingWater(level, pos);

        return this.defaultBlockState().setValue(IN_WATER, touchingWater);
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction directionToNeighbour, BlockPos neighbourPos, BlockState neighbourState, RandomSource random) {
        // Only a ServerLevel triggers the recheck. For any other LevelReader the state is whatever
        // super.updateShape returns, so IN_WATER is not refreshed there.
        if (level instanceof ServerLevel serverLevel) {
            boolean touchingWater = checkIfTouchingWater(serverLevel, pos);
            return state.setValue(IN_WATER, touchingWater);
        }
        return super.updateShape(state, level, ticks, pos, directionToNeighbour, neighbourPos, neighbourState, random);
    }

    private boolean checkIfTouchingWater(Level level, BlockPos pos) {
        for (Direction direction : Direction.values()) {
            // Water directly below does not count; only up and the four horizontal sides are
            // checked.
            if (direction == Direction.DOWN) continue;

            // FluidState.is(Fluid) compares the fluid type exactly, so flowing water
            // (Fluids.FLOWING_WATER) does not match; only source water does.
            if (level.getFluidState(pos.relative(direction)).is(Fluids.WATER)) {
                return true;
            }
        }
        return false;
    }
}
