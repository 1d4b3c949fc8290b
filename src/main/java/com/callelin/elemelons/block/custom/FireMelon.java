/*
 * Fire melon block whose random tick melts one tagged block within its radius into water, and
 * falls back to the parent's particle tick only when no such block is found.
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

public class FireMelon extends CustomMelon {
    public FireMelon(boolean doParticle, SimpleParticleType particleType, int particleCount, int radius,
                     TagKey<Block> blockTag, BlockBehaviour.Properties properties) {

        super(doParticle, particleType, particleCount, radius, blockTag, properties);
    }

    /**
     * Picks one random tagged block within the radius and melts it into water. Only when nothing
     * melts does the parent tick run.
     */
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {

        // Scans the full cube of side 2 * radius + 1 around pos; with radius 5 that is 11 * 11 *
        // 11 = 1331 positions each tick.
        List<BlockPos> blockPosList = getBlockFromTagInRange(getRadius(), getBlockTag(), level, pos);
        if(!blockPosList.isEmpty()){
            // Draws from the level's random rather than the random argument, so a seeded level
            // decides which of several candidates melts.
            BlockPos targetPos = blockPosList.get(level.getRandom().nextInt(blockPosList.size()));
            level.setBlockAndUpdate(targetPos, Blocks.WATER.defaultBlockState());
            // Returning here skips super.randomTick, so a tick that melts something sends no
            // particles.
            return;
        }
        super.randomTick(state, level, pos, random);
    }
}
