/*
 * While the entity stands on the ground, starts random fires on top of solid blocks in a disc one
 * layer beneath it, once a second. Each eligible position in range gets its own 12% roll, so more
 * open ground means more fires.
 */
package com.callelin.elemelons.effect;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.state.BlockState;

public class NegativeFireMelonEffect extends MobEffect {
    public NegativeFireMelonEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }

    @Override
    public boolean applyEffectTick(ServerLevel serverLevel, LivingEntity mob, int amplifier) {
        if (mob.onGround()) {
            // The radius is 5 per level, capped at 16: amplifier 0 gives 5, 1 gives 10, 2 gives
            // 15, and 3 or more gives 16.
            int radius = Math.min(16, 5 * (1 + amplifier));
            BlockPos entityPosition = mob.blockPosition();
            for(BlockPos pos : BlockPos.betweenClosed(
                    entityPosition.offset(-radius, -1, -radius), entityPosition.offset(radius, -1, radius)
            )) {
                if (pos.closerToCenterThan(mob.position(), radius)) {
                    BlockState targetBlock = serverLevel.getBlockState(pos);
                    BlockPos upPos = pos.above();
                    BlockState upState = serverLevel.getBlockState(upPos);
                    // Only full solid-render blocks one layer below, with air above them, can take
                    // fire on top.
                    if (targetBlock.isSolidRender() && upState.isAir()) {
                        // At radius 5 the disc holds roughly 78 block positions, so a flat, open
                        // floor averages about nine new fires per pass.
                        if (mob.getRandom().nextFloat() < 0.12f) {
                            // BaseFireBlock.getState picks the fire block that suits the position,
                            // so the fire placed can differ with the block beneath it.
                            BlockState fireState = BaseFireBlock.getState(serverLevel, upPos);
                            serverLevel.setBlockAndUpdate(upPos, fireState);
                        }
                    }
                }
            }
        }
        return super.applyEffectTick(serverLevel, mob, amplifier);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Duration is the remaining tick count, so this passes every 20 ticks, once a second at
        // the normal tick rate.
        return duration % 20 == 0;
    }
}
