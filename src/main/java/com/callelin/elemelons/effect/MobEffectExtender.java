/*
 * An otherwise plain MobEffect for effects built only from the attribute modifiers chained onto
 * it.
 */
package com.callelin.elemelons.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MobEffectExtender extends MobEffect {
    protected MobEffectExtender(MobEffectCategory category, int color) {
        super(category, color);
    }
}
