/*
 * Weighs the entity down through two attribute modifiers and adds no per-tick behaviour;
 * applyEffectTick only delegates to MobEffect.
 */
package com.callelin.elemelons.effect;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NegativeEarthMelonEffect extends MobEffect {
    public NegativeEarthMelonEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
        // The game scales a modifier amount by amplifier+1. The jump modifier of -100 drives jump
        // strength to its lower bound at any level. Movement speed drops by 0.01 at amplifier 0
        // (0.1 becomes 0.09) and by 0.02 at amplifier 1.
        this.addAttributeModifier(Attributes.JUMP_STRENGTH, Identifier.withDefaultNamespace("jump_neg_earth"),
                -100.0, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(Attributes.MOVEMENT_SPEED, Identifier.withDefaultNamespace("move_speed_neg_earth"),
                -0.01F, AttributeModifier.Operation.ADD_VALUE);
    }

    @Override
    public boolean applyEffectTick(ServerLevel serverLevel, LivingEntity mob, int amplifier) {
        return super.applyEffectTick(serverLevel, mob, amplifier);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}
