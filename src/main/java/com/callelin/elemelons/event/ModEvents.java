/*
 * Registers the mod's brewing recipes and changes vanilla damage, knockback, projectile-impact and
 * fall handling according to which mod effects the involved entities have. Each static handler is
 * picked up by the annotated class and decides only from its event and the entity's current
 * effects; no state is shared between them. Several handlers listen to the same event type (fire
 * damage, knockback, falls), so one entity with two effects can be affected by both. For knockback
 * the two multipliers combine by multiplication, so their order does not change the result.
 */
package com.callelin.elemelons.event;

import com.callelin.elemelons.datagen.ModDamageTypes;
import com.callelin.elemelons.effect.ModEffects;
import com.callelin.elemelons.item.ModItems;
import com.callelin.elemelons.potion.ModPotion;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileDeflection;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingKnockBackEvent;

@EventBusSubscriber(modid = "elemelons")
public class ModEvents {
    @SubscribeEvent
    public static void onBrewingRecipeRegister(RegisterBrewingRecipesEvent event) {
        // Each addMix maps input potion plus ingredient to output potion. For every element an
        // awkward potion and its slice brew the base potion, and a fermented spider eye turns that
        // base potion into its negative variant.
        PotionBrewing.Builder builder = event.getBuilder();

        builder.addMix(Potions.AWKWARD, ModItems.ICE_MELON_SLICE.asItem(), ModPotion.ICE_MELON_POTION);
        builder.addMix(ModPotion.ICE_MELON_POTION, Items.FERMENTED_SPIDER_EYE.asItem(), ModPotion.NEGATIVE_ICE_MELON_POTION);

        builder.addMix(Potions.AWKWARD, ModItems.FIRE_MELON_SLICE.asItem(), ModPotion.FIRE_MELON_POTION);
        builder.addMix(ModPotion.FIRE_MELON_POTION, Items.FERMENTED_SPIDER_EYE.asItem(), ModPotion.NEGATIVE_FIRE_MELON_POTION);

        builder.addMix(Potions.AWKWARD, ModItems.WATER_MELON_SLICE.asItem(), ModPotion.WATER_MELON_POTION);
        builder.addMix(ModPotion.WATER_MELON_POTION, Items.FERMENTED_SPIDER_EYE.asItem(), ModPotion.NEGATIVE_WATER_MELON_POTION);

        builder.addMix(Potions.AWKWARD, ModItems.AIR_MELON_SLICE.asItem(), ModPotion.AIR_MELON_POTION);
        builder.addMix(ModPotion.AIR_MELON_POTION, Items.FERMENTED_SPIDER_EYE.asItem(), ModPotion.NEGATIVE_AIR_MELON_POTION);

        builder.addMix(Potions.AWKWARD, ModItems.EARTH_MELON_SLICE.asItem(), ModPotion.EARTH_MELON_POTION);
        builder.addMix(ModPotion.EARTH_MELON_POTION, Items.FERMENTED_SPIDER_EYE.asItem(), ModPotion.NEGATIVE_EARTH_MELON_POTION);
    }

    @SubscribeEvent
    public static void fireProtectionFireMelonEffect(LivingIncomingDamageEvent event) {
        LivingEntity livingEntity = event.getEntity();
        // Only sources tagged as fire are cancelled, so the entity takes no such damage; all other
        // damage passes unchanged.
        if (livingEntity.hasEffect(ModEffects.FIRE_MELON_EFFECT) && event.getSource().is(DamageTypeTags.IS_FIRE)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void negativeFireMelonEffectDamageIncreaser(LivingIncomingDamageEvent event) {
        LivingEntity livingEntity = event.getEntity();
        if (livingEntity.hasEffect(ModEffects.NEGATIVE_FIRE_MELON_EFFECT) && event.getSource().is(DamageTypeTags.IS_FIRE)) {
            // Doubling ignores the effect's amplifier, e.g. 4.0 fire damage becomes 8.0.
            event.setAmount(event.getAmount() * 2.0f);
        }
    }

    @SubscribeEvent
    public static void waterMelonEffectHit(LivingIncomingDamageEvent event) {
        LivingEntity target = event.getEntity();

        // The source's entity must be a living entity that has the effect; sources with no entity,
        // or a non-living one, are skipped.
        if (event.getSource().getEntity() instanceof LivingEntity attacker) {
            if (attacker.hasEffect(ModEffects.WATER_MELON_EFFECT)) {
                if (target.isOnFire()) {
                    target.clearFire();
                }

                // Slowness lasts 100 ticks (5 seconds) at amplifier 1, i.e. level II, and is
                // reapplied on every qualifying hit.
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 1));
            }
        }
    }

    @SubscribeEvent
    public static void airMelonEffectProjectilePushBack(ProjectileImpactEvent event) {
        // Block hits and misses return here, so only a projectile striking an entity can be
        // deflected.
        if (!(event.getRayTraceResult() instanceof EntityHitResult hitResult)) return;
        if (!(hitResult.getEntity() instanceof LivingEntity touchedEntity)) return;
        // The rest runs only on the server side.
        if (touchedEntity.level().isClientSide()) return;
        if (!touchedEntity.hasEffect(ModEffects.AIR_MELON_EFFECT)) return;

        Projectile projectile = event.getProjectile();
        // Cancelling comes before the owner check, so a projectile owned by the touched entity
        // also has its impact cancelled but is not deflected.
        event.setCanceled(true);
        if (projectile.getOwner() != touchedEntity) {
            // The touched entity is passed both as the deflecting entity and as the entity
            // reference.
            projectile.deflect(
                    ProjectileDeflection.AIM_DEFLECT,
                    touchedEntity,
                    EntityReference.of(touchedEntity),
                    true
            );
        }
    }

    @SubscribeEvent
    public static void negativeAirMelonEffectSlippery(LivingKnockBackEvent event) {
        LivingEntity livingEntity = event.getEntity();
        if (livingEntity.hasEffect(ModEffects.NEGATIVE_AIR_MELON_EFFECT)) {
            MobEffectInstance effect = livingEntity.getEffect(ModEffects.NEGATIVE_AIR_MELON_EFFECT);
            if (effect != null) {
                int amplifier = effect.getAmplifier();
                // The integer product becomes a float: amplifier 0 gives ×10 and amplifier 1 gives
                // ×20 knockback.
                float multiplier = (amplifier + 1) * 10;
                float knockBack = event.getStrength();
                event.setStrength(knockBack * multiplier);
            }
        }
    }

    @SubscribeEvent
    public static void earthMelonEffectKBResistance(LivingKnockBackEvent event) {
        LivingEntity livingEntity = event.getEntity();
        if (livingEntity.hasEffect(ModEffects.EARTH_MELON_EFFECT)) {
            MobEffectInstance effect = livingEntity.getEffect(ModEffects.EARTH_MELON_EFFECT);
            if (effect != null) {
                int amplifier = effect.getAmplifier();
                // Amplifier 0 gives 61/100 = 0.61 and amplifier 1 gives 0.62, so knockback is cut
                // to about 61% and grows back only 1% per level.
                float multiplier = (60 + (amplifier + 1)) / 100.0f;
                System.out.println("mult: " + multiplier);
                float knockBack = event.getStrength();
                event.setStrength(knockBack * multiplier);
            }
        }
    }

    @SubscribeEvent
    public static void earthMelonEffectShockwave(LivingFallEvent event) {
        LivingEntity livingEntity = event.getEntity();
        // Nothing happens on the client side.
        if (livingEntity.level() instanceof ServerLevel serverLevel) {
            // Entities without the effect return here, so the following check always holds and
            // every fall of an affected entity is cancelled, removing its fall damage.
            if (!livingEntity.hasEffect(ModEffects.EARTH_MELON_EFFECT)) return;
            if (livingEntity.hasEffect(ModEffects.EARTH_MELON_EFFECT)) {
                event.setCanceled(true);
            }
            double fallDistance = event.getDistance();
            // The shockwave needs a fall of at least 8 blocks.
            if (fallDistance >= 8) {
                MobEffectInstance effect = livingEntity.getEffect(ModEffects.EARTH_MELON_EFFECT);
                if (effect == null) return;
                int amplifier = effect.getAmplifier();
                int damage = 3;
                // Extra damage is added only above 16 blocks: 12 gives 3, 16 gives 3, 20 gives 3 +
                // 2 = 5, 24 gives 3 + 3 = 6.
                if (fallDistance - 8 > 8) {
                    damage += (int)(fallDistance / 8);
                }
                // The box grows by 3 + amplifier blocks on each side, e.g. 3 at amplifier 0.
                AABB boundBox = livingEntity.getBoundingBox().inflate(3 + amplifier);
                // The falling entity is passed as the excluded entity, so it does not hurt itself.
                List<Entity> entities = serverLevel.getEntities(livingEntity, boundBox);

                for (Entity entity: entities) {
                    // Non-living entities in the box are ignored; every living one takes the same
                    // damage from the custom squashed damage type.
                    if (entity instanceof LivingEntity livingEntityFound) {
                        livingEntityFound.hurtServer(
                                serverLevel,
                                ModDamageTypes.create(serverLevel, ModDamageTypes.SQUASHED_DAMAGE),
                                damage
                        );
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void negativeEarthMelonFallDamageIncrease(LivingFallEvent event) {
        LivingEntity livingEntity = event.getEntity();
        if (livingEntity.hasEffect(ModEffects.NEGATIVE_EARTH_MELON_EFFECT)) {
            // The multiplier is set to 2.0 rather than multiplied with the existing one.
            event.setDamageMultiplier(2.0f);

            // Slowness III (amplifier 2) for 100 ticks, with the ambient and visible flags both
            // false, is applied on every fall event while the effect is active.
            livingEntity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 2, false, false));
        }
    }
}
