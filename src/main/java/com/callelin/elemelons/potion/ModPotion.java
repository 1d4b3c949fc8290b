/*
 * Registers ten potions in the vanilla potion registry under the elemelons namespace, one positive
 * and one negative for each melon element. Each potion wraps a single effect holder from
 * ModEffects. Each field is a Holder backed by a deferred entry, and its Potion is only built once
 * register has passed the deferred register to the mod event bus and registration runs. The
 * positive potions last 2900 ticks and the negative ones 2000 ticks.
 */
package com.callelin.elemelons.potion;

import com.callelin.elemelons.effect.ModEffects;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModPotion {

    /**
     * Entries land in the vanilla potion registry as elemelons:<name>, and that id is what brewing
     * recipes and potion items refer to.
     */
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(BuiltInRegistries.POTION,
            "elemelons");

    //========================================= Potions =========================================
    public static final Holder<Potion> ICE_MELON_POTION =
            POTIONS.register("ice_melon_potion", () ->
                    new Potion("ice_melon_potion", new MobEffectInstance(ModEffects.ICE_MELON_EFFECT, 3600 - 700))); //3600 ticks/ 3 min - 700 ticks

    /**
     * At 20 ticks per second, 2000 ticks is 100 seconds. This is shorter than the positive
     * potions' 3600 - 700 = 2900 ticks, which is 145 seconds, or 2 min 25 s.
     */
    public static final Holder<Potion> NEGATIVE_ICE_MELON_POTION =
            POTIONS.register("negative_ice_melon_potion", () ->
                    new Potion("negative_ice_melon_potion", new MobEffectInstance(ModEffects.NEGATIVE_ICE_MELON_EFFECT, 2000)));

    /**
     * The first Potion argument is its name, from which vanilla builds the translation key suffix
     * for the potion items. It is kept equal to the registry path in every entry here.
     */
    public static final Holder<Potion> FIRE_MELON_POTION =
            POTIONS.register("fire_melon_potion", () ->
                    new Potion("fire_melon_potion", new MobEffectInstance(ModEffects.FIRE_MELON_EFFECT, 3600 - 700))); //3600 ticks/ 3 min - 700 ticks

    public static final Holder<Potion> NEGATIVE_FIRE_MELON_POTION =
            POTIONS.register("negative_fire_melon_potion", () ->
                    new Potion("negative_fire_melon_potion", new MobEffectInstance(ModEffects.NEGATIVE_FIRE_MELON_EFFECT, 2000)));

    public static final Holder<Potion> WATER_MELON_POTION =
            POTIONS.register("water_melon_potion", () ->
                    new Potion("water_melon_potion", new MobEffectInstance(ModEffects.WATER_MELON_EFFECT, 3600 - 700))); //3600 ticks/ 3 min - 700 ticks

    public static final Holder<Potion> NEGATIVE_WATER_MELON_POTION =
            POTIONS.register("negative_water_melon_potion", () ->
                    new Potion("negative_water_melon_potion", new MobEffectInstance(ModEffects.NEGATIVE_WATER_MELON_EFFECT, 2000)));

    public static final Holder<Potion> AIR_MELON_POTION =
            POTIONS.register("air_melon_potion", () ->
                    new Potion("air_melon_potion", new MobEffectInstance(ModEffects.AIR_MELON_EFFECT, 3600 - 700))); //3600 ticks/ 3 min - 700 ticks

    public static final Holder<Potion> NEGATIVE_AIR_MELON_POTION =
            POTIONS.register("negative_air_melon_potion", () ->
                    new Potion("negative_air_melon_potion", new MobEffectInstance(ModEffects.NEGATIVE_AIR_MELON_EFFECT, 2000)));

    public static final Holder<Potion> EARTH_MELON_POTION =
            POTIONS.register("earth_melon_potion", () ->
                    new Potion("earth_melon_potion", new MobEffectInstance(ModEffects.EARTH_MELON_EFFECT, 3600 - 700))); //3600 ticks/ 3 min - 700 ticks

    public static final Holder<Potion> NEGATIVE_EARTH_MELON_POTION =
            POTIONS.register("negative_earth_melon_potion", () ->
                    new Potion("negative_earth_melon_potion", new MobEffectInstance(ModEffects.NEGATIVE_EARTH_MELON_EFFECT, 2000)));


    /**
     * Must be called once with the mod event bus, because the Holder fields above cannot be
     * resolved before the potion registry event.
     */
    public static void register(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}
