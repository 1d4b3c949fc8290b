/*
 * Effect type with no overrides: the category and color given to its constructor go straight to
 * MobEffect.
 */
package com.callelin.elemelons.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Its behaviour lives in ModEvents.
 */
public class NegativeAirMelonEffect extends MobEffect {
    public NegativeAirMelonEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }
}
