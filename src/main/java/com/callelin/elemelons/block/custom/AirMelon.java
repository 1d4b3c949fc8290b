/*
 * Adds nothing to CustomMelon: every setting goes straight to the parent, so an air melon's random
 * tick only sends particles, and only when doParticle is set.
 */
package com.callelin.elemelons.block.custom;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AirMelon extends CustomMelon {
    public AirMelon(boolean doParticle, SimpleParticleType particleType, int particleCount, int radius,
                    TagKey<Block> blockTag, BlockBehaviour.Properties properties) {

        super(doParticle, particleType, particleCount, radius, blockTag, properties);
    }
}
