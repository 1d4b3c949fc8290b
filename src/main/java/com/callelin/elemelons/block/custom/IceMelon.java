/*
 * Freezes nearby fluids on a random tick. It picks one random position from those that the
 * inherited getBlockFromTagInRange returns for the configured radius and block tag. Water there
 * always becomes ice, and lava becomes ice one tick in five. Whenever a block is converted the
 * tick ends there; otherwise the parent's randomTick runs as usual.
 */
package com.callelin.elemelons.block.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class IceMelon extends CustomMelon {
    public IceMelon(boolean doParticle, SimpleParticleType particleType, int particleCount, int radius,
                    TagKey<Block> blockTag, BlockBehaviour.Properties properties) {

        super(doParticle, particleType, particleCount, radius, blockTag, properties);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {

        // The level's own random source, not the passed-in one, drives both the index choice and
        // the lava roll.
        RandomSource randomSource = level.getRandom();

        List<BlockPos> blockPosList = getBlockFromTagInRange(getRadius(), getBlockTag(), level, pos);
        if(!blockPosList.isEmpty()){
            // The isEmpty guard is required here, because nextInt(0) throws
            // IllegalArgumentException; with three candidates the index is 0, 1 or 2.
            int randomIndex = randomSource.nextInt(blockPosList.size());
            BlockPos targetPos = blockPosList.get(randomIndex);
            BlockState blockState = level.getBlockState(targetPos);

            if(blockState.getBlock() == Blocks.WATER){
                level.setBlockAndUpdate(targetPos, Blocks.ICE.defaultBlockState());
                // Returning skips super.randomTick, so a tick that freezes something does nothing
                // else.
                return;
            }

            else if (blockState.getBlock() == Blocks.LAVA){
                // nextInt(5) yields 0 to 4, so matching 1 succeeds with chance 1/5; a failed roll
                // falls through to super.randomTick.
                if (randomSource.nextInt(5) == 1){
                    level.setBlockAndUpdate(targetPos, Blocks.ICE.defaultBlockState());
                    return;
                }
            }
        }
        super.randomTick(state, level, pos, random);
    }


}
