package com.callelin.elemelons.block.custom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Parent of the melon blocks: the particles its tick sends, and the radius and block tag that
 * its children act on.
 */
public class CustomMelon extends Block {
    private final boolean doParticle;
    private final SimpleParticleType particleType;
    private final int particleCount;
    private final int radius;
    private final TagKey<Block> blockTag;

    public CustomMelon(boolean doParticle, SimpleParticleType particleType, int particleCount, int radius,
                       TagKey<Block> blockTag, BlockBehaviour.Properties properties) {
        super(properties);
        this.doParticle = doParticle;
        this.particleType = particleType;
        this.particleCount = particleCount;
        this.radius = radius;
        this.blockTag = blockTag;
    }

    public int getRadius() {
        return radius;
    }

    public TagKey<Block> getBlockTag() {
        return blockTag;
    }

    /**
     * Every position in the cube of the given radius around pos whose block is in the tag.
     */
    public List<BlockPos> getBlockFromTagInRange(int radius, TagKey<Block> tag, Level level, BlockPos pos) {
        List<BlockPos> blockPosList = new ArrayList<>();
        for (BlockPos targetPos : BlockPos.betweenClosed(pos.offset(-radius, -radius, -radius), pos.offset(radius, radius, radius))) {
            if (level.getBlockState(targetPos).is(tag)) {
                blockPosList.add(targetPos);
            }
        }
        return blockPosList;
    }

    /**
     * Sends particleCount particles about the block when doParticle is set; otherwise does nothing.
     */
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (doParticle) {
            level.sendParticles(particleType, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                    particleCount, 0.5, 0.5, 0.5, 0.0);
        }
    }
}
