package com.callelin.elemelons.extraMethod;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class CropsMethod {
    /**
     * Base speed is 0.1, or 2.0 when the floor block is in stemSupport. It is then adjusted by a
     * 7×7 scan at floor level, which includes the floor block.
     */
    public static float getEleMelonGrowthSpeed(BlockState cropBlockState, BlockGetter level, BlockPos pos, TagKey<Block> stemSupport, TagKey<Block> acceptedClose) {
        float speed = 0.1f;

        // Check the block directly beneath the crop
        BlockPos floorPos = pos.below();
        BlockState floorState = level.getBlockState(floorPos);

        if (floorState.is(stemSupport)) {
            speed = 2.0f;
        }

        for (int xx = -3; xx <= 3; xx++) {
            for (int zz = -3; zz <= 3; zz++) {
                BlockState blockState = level.getBlockState(floorPos.offset(xx, 0, zz));
                if (blockState.is(acceptedClose)) {
                    speed += 1.0f;
                } else {
                    // Each miss subtracts 0.5 but never drops speed below 0.1, so the result
                    // depends on scan order.
                    if (speed - 0.5 >= 0.1f) {
                        speed -= 0.5f;
                    } else {
                        speed = 0.1f;
                    }
                }
            }
        }
        return speed;
    }
}
