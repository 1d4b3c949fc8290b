/*
 * Keeps a short, hidden Slow Falling effect topped up on the entity while
 * LivingEntityExtraMethod.isFalling(mob, 2) holds, and checks this on every tick the effect is
 * active.
 */
package com.callelin.elemelons.effect;

import com.callelin.elemelons.extraMethod.LivingEntityExtraMethod;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class AirMelonEffect extends MobEffect {
    public AirMelonEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }

    @Override
    public boolean applyEffectTick(ServerLevel serverLevel, LivingEntity mob, int amplifier) {
        if (LivingEntityExtraMethod.isFalling(mob,2)) {
            // Five ticks is enough because this is renewed each tick the check passes. Slow
            // Falling runs at amplifier 1+amplifier and is not ambient, with no particles and no
            // icon.
            mob.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 5, 1+amplifier, false,false,false));
        }
        return super.applyEffectTick(serverLevel, mob, amplifier);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}
