/*
 * While the entity stands on the ground, freezes water and lava source blocks in a disc one block
 * beneath it. Water becomes frosted ice with a tick scheduled for later, and lava becomes
 * obsidian. The work runs every fifth tick of the effect.
 */
package com.callelin.elemelons.effect;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class IceMelonEffect extends MobEffect {
    public IceMelonEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }

    @Override
    public boolean applyEffectTick(ServerLevel serverLevel, LivingEntity mob, int amplifier) {
        if (mob.onGround()) {
            // The radius starts at 3 and grows by one per amplifier level, capped at 12: amplifier
            // 0 gives 3, amplifier 4 gives 7, and amplifier 9 or more gives 12.
            int radius = Math.min(12, 3+amplifier);
            BlockPos entityPosition = mob.blockPosition();
            // The scan covers only the y-1 layer of a square with side 2*radius+1, so radius 3
            // checks 49 positions. The distance test below trims that square to a disc around the
            // entity's exact position.
            for (BlockPos pos : BlockPos.betweenClosed(entityPosition.offset(-radius, -1, -radius), entityPosition.offset(radius, -1, radius))) {
                if (pos.closerToCenterThan(mob.position(), radius)) {
                    BlockState currentState = serverLevel.getBlockState(pos);
                    BlockState currentUpState = serverLevel.getBlockState(pos.above());
                    // Only source blocks with open air or cave air above are converted, so flowing
                    // and covered water and lava are left alone.
                    if (currentState.is(Blocks.WATER) && serverLevel.getFluidState(pos).isSource() && (currentUpState.is(Blocks.AIR) || currentUpState.is(Blocks.CAVE_AIR))) {
                        serverLevel.setBlockAndUpdate(pos, Blocks.FROSTED_ICE.defaultBlockState());
                        // The frosted ice gets its first scheduled tick 120 to 200 ticks later,
                        // picked from the entity's own random source.
                        serverLevel.scheduleTick(pos, Blocks.FROSTED_ICE, Mth.nextInt(mob.getRandom(), 120, 200));
                    }
                    else if (currentState.is(Blocks.LAVA) && serverLevel.getFluidState(pos).isSource() && (currentUpState.is(Blocks.AIR) || currentUpState.is(Blocks.CAVE_AIR))) {
                        serverLevel.setBlockAndUpdate(pos, Blocks.OBSIDIAN.defaultBlockState());
                    }
                }
            }
        }
        return super.applyEffectTick(serverLevel, mob, amplifier);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Duration is the remaining tick count, so this passes on one tick in every five.
        return duration % 5 == 0;
    }
}
