/*
 * Makes water friendly to the entity. Every tick it grants a hidden Dolphin's Grace at amplifier
 * 2+amplifier. While the entity is underwater it also refills air to 300 and adds hidden Night
 * Vision.
 */
package com.callelin.elemelons.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class WaterMelonEffect extends MobEffect {
    public WaterMelonEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }

    @Override
    public boolean applyEffectTick(ServerLevel serverLevel, LivingEntity mob, int amplifier) {
        if (mob.isUnderWater()) {
            // 300 is the game's default maximum air, so the entity does not run short while it
            // stays underwater under this effect.
            mob.setAirSupply(300);
            mob.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 20, amplifier, false, false, false));
        }
        // These 20-tick effects are renewed every tick, so they last as long as this effect and
        // lapse within a second after it ends. Night Vision lapses the same way once the entity
        // surfaces.
        mob.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 20, 2+amplifier, false, false, false));
        return super.applyEffectTick(serverLevel, mob, amplifier);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}
