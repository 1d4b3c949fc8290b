/*
 * Holds shared, immutable food data for the five elemental melon slices. All five give nutrition 1
 * with saturation modifier 0.25. Each matching consumable uses default eating behaviour and, when
 * eaten, may grant that element's effect. Food values and consumables are separate constants, so
 * an item needs both to get its hunger value and its effect.
 */
package com.callelin.elemelons.food;

import com.callelin.elemelons.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

public class ModFoodProperties {
    /**
     * With vanilla's formula, saturation is nutrition × modifier × 2, giving 0.5 per slice.
     */
    public static final FoodProperties FIRE_MELON_SLICE = new FoodProperties.Builder()
            .nutrition(1).saturationModifier(0.25F).build();

    public static final FoodProperties WATER_MELON_SLICE = new FoodProperties.Builder()
            .nutrition(1).saturationModifier(0.25F).build();

    public static final FoodProperties ICE_MELON_SLICE = new FoodProperties.Builder()
            .nutrition(1).saturationModifier(0.25F).build();

    public static final FoodProperties AIR_MELON_SLICE = new FoodProperties.Builder()
            .nutrition(1).saturationModifier(0.25F).build();

    public static final FoodProperties EARTH_MELON_SLICE = new FoodProperties.Builder()
            .nutrition(1).saturationModifier(0.25F).build();

    // Secondary effects below

    public static final Consumable FIRE_MELON_EFFECT = Consumables.defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(ModEffects.FIRE_MELON_EFFECT, 100), 0.3f)).build();

    /**
     * The 0.3 probability means the 100-tick, amplifier-0 effect is applied on about 3 in 10
     * eatings, matching the fire consumable above.
     */
    public static final Consumable WATER_MELON_EFFECT = Consumables.defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(ModEffects.WATER_MELON_EFFECT, 100), 0.3f)).build();

    public static final Consumable AIR_MELON_EFFECT = Consumables.defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(ModEffects.AIR_MELON_EFFECT, 100), 0.3f)).build();

    public static final Consumable ICE_MELON_EFFECT = Consumables.defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(ModEffects.ICE_MELON_EFFECT, 100), 0.3f)).build();

    public static final Consumable EARTH_MELON_EFFECT = Consumables.defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(ModEffects.EARTH_MELON_EFFECT, 100), 0.3f)).build();
}
