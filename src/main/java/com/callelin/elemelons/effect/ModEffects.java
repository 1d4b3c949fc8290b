/*
 * Declares the mod's mob effects in a deferred register and exposes each one as a Holder. Each
 * factory lambda runs only when the registry is populated, so constructors and chained modifiers
 * are evaluated then, not at class load. Each of the five elements has a beneficial or neutral
 * effect paired with a harmful negative one. The negative ice effect has no class of its own and
 * gets its behaviour from six flat ADD_VALUE modifiers of -10. These push movement speed, attack
 * damage, attack speed, jump strength and both interaction ranges far below their usual values
 * (movement speed 0.1 - 10 = -9.9), so each lands at its attribute's lower bound.
 */
package com.callelin.elemelons.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    /**
     * Keyed on the built-in mob effect registry with the "elemelons" namespace. Each register call
     * below adds a supplier and returns a holder for an id such as elemelons:ice_melon_effect.
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "elemelons");

    // Ice melon effect
    public static final Holder<MobEffect> ICE_MELON_EFFECT = MOB_EFFECTS.register("ice_melon_effect",
            () -> new IceMelonEffect(MobEffectCategory.BENEFICIAL, 0xCCFFFF));

    // Negative ice melon effect
    public static final Holder<MobEffect> NEGATIVE_ICE_MELON_EFFECT = MOB_EFFECTS.register("negative_ice_melon_effect",
            () -> new MobEffectExtender(MobEffectCategory.HARMFUL, 0x728F8F)
                    .addAttributeModifier(Attributes.MOVEMENT_SPEED, Identifier.withDefaultNamespace("effect.neg_ice_melon_speed"), -10, AttributeModifier.Operation.ADD_VALUE)
                    .addAttributeModifier(Attributes.ATTACK_DAMAGE, Identifier.withDefaultNamespace("effect.neg_ice_melon_dmg"), -10, AttributeModifier.Operation.ADD_VALUE)
                    .addAttributeModifier(Attributes.ATTACK_SPEED, Identifier.withDefaultNamespace("effect.neg_ice_melon_atk_spd"), -10, AttributeModifier.Operation.ADD_VALUE)
                    .addAttributeModifier(Attributes.JUMP_STRENGTH, Identifier.withDefaultNamespace("effect.neg_ice_melon_jump"), -10, AttributeModifier.Operation.ADD_VALUE)
                    .addAttributeModifier(Attributes.ENTITY_INTERACTION_RANGE, Identifier.withDefaultNamespace("effect.neg_ice_melon_interact_ent"), -10, AttributeModifier.Operation.ADD_VALUE)
                    .addAttributeModifier(Attributes.BLOCK_INTERACTION_RANGE, Identifier.withDefaultNamespace("effect.neg_ice_melon_interact_block"), -10, AttributeModifier.Operation.ADD_VALUE)
    );

    // Fire melon effect
    public static final Holder<MobEffect> FIRE_MELON_EFFECT = MOB_EFFECTS.register("fire_melon_effect",
            () -> new FireMelonEffect(MobEffectCategory.NEUTRAL, 0xFF6E00));

    // Negative fire melon effect
    public static final Holder<MobEffect> NEGATIVE_FIRE_MELON_EFFECT = MOB_EFFECTS.register("negative_fire_melon_effect",
            () -> new NegativeFireMelonEffect(MobEffectCategory.HARMFUL, 0x574624));

    // Water melon effect
    public static final Holder<MobEffect> WATER_MELON_EFFECT = MOB_EFFECTS.register("water_melon_effect",
            () -> new WaterMelonEffect(MobEffectCategory.BENEFICIAL, 0x0062FF));

    // Negative water melon effect
    public static final Holder<MobEffect> NEGATIVE_WATER_MELON_EFFECT = MOB_EFFECTS.register("negative_water_melon_effect",
            () -> new NegativeWaterMelonEffect(MobEffectCategory.HARMFUL, 0x050042));

    // Air melon effect
    public static final Holder<MobEffect> AIR_MELON_EFFECT = MOB_EFFECTS.register("air_melon_effect",
            () -> new AirMelonEffect(MobEffectCategory.BENEFICIAL, 0xDDEFF0));

    // Negative air melon effect
    public static final Holder<MobEffect> NEGATIVE_AIR_MELON_EFFECT = MOB_EFFECTS.register("negative_air_melon_effect",
            () -> new NegativeAirMelonEffect(MobEffectCategory.HARMFUL, 0x153D3D));

    // Earth melon effect
    public static final Holder<MobEffect> EARTH_MELON_EFFECT = MOB_EFFECTS.register("earth_melon_effect",
            () -> new EarthMelonEffect(MobEffectCategory.BENEFICIAL, 0x493E57));

    // Negative earth melon effect
    public static final Holder<MobEffect> NEGATIVE_EARTH_MELON_EFFECT = MOB_EFFECTS.register("negative_earth_melon_effect",
            () -> new NegativeEarthMelonEffect(MobEffectCategory.HARMFUL, 0x301A00));

    /**
     * Hands the deferred register to the given bus so its entries are created when the registry's
     * registration event fires. Until this has run and that event has passed, the holders above
     * are unbound.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
