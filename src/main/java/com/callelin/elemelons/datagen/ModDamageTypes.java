/*
 * Holds the resource keys of three damage types and registers their definitions through bootstrap
 * during data generation. create turns a key into a DamageSource by resolving it in the level's
 * loaded damage-type registry. Each key therefore needs a matching bootstrap entry, or the lookup
 * throws at runtime.
 */
package com.callelin.elemelons.datagen;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;

public class ModDamageTypes {
    public static final ResourceKey<DamageType> FIRE_MELON_DAMAGE = ResourceKey.create(Registries.DAMAGE_TYPE,
            Identifier.fromNamespaceAndPath("elemelons", "fire_melon_damage"));
    public static final ResourceKey<DamageType> NEGATIVE_WATER_MELON_DAMAGE = ResourceKey.create(Registries.DAMAGE_TYPE,
            Identifier.fromNamespaceAndPath("elemelons", "negative_water_melon_damage"));
    public static final ResourceKey<DamageType> SQUASHED_DAMAGE = ResourceKey.create(Registries.DAMAGE_TYPE,
            Identifier.fromNamespaceAndPath("elemelons", "squashed_damage"));


    public static void bootstrap(BootstrapContext<DamageType> context){
        // Arguments are the message id used for the death-message translation key, zero hunger
        // exhaustion, and the effect: BURNING here, HURT for the other two.
        context.register(FIRE_MELON_DAMAGE, new DamageType("fire_melon_damage", 0, DamageEffects.BURNING));
        context.register(NEGATIVE_WATER_MELON_DAMAGE, new DamageType("negative_water_melon_damage", 0, DamageEffects.HURT));
        context.register(SQUASHED_DAMAGE, new DamageType("squashed_damage", 0, DamageEffects.HURT));
    }

    public static DamageSource create(Level level, ResourceKey<DamageType> key){
        // Both lookupOrThrow and getOrThrow throw if the registry or key is missing; the source
        // carries no attacking entity or position.
        return new DamageSource(level.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(key));
    }
}
