/*
 * Makes water harmful while the effect lasts. Each tick spent underwater or in rain advances a
 * per-entity counter kept in data attachments. Reaching the threshold deals 1 damage of the mod's
 * negative water melon damage type and restarts that count. Underwater the effect also drains
 * extra air and pushes the entity down. The counters change only inside applyEffectTick, so a
 * count left when the effect ends stays stored until the effect ticks again.
 */
package com.callelin.elemelons.effect;

import com.callelin.elemelons.attachmentType.ModAttachmentTypes;
import com.callelin.elemelons.datagen.ModDamageTypes;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class NegativeWaterMelonEffect extends MobEffect {
    /**
     * Thresholds in ticks: 40 unbroken underwater ticks or 20 unbroken rain ticks give one hit. At
     * 20 ticks per second that is 1 damage every two seconds underwater and every second in rain.
     */
    public static int maxCountWater = 40;
    public static int maxCountRain = 20;

    public NegativeWaterMelonEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }

    @Override
    public boolean applyEffectTick(ServerLevel serverLevel, LivingEntity mob, int amplifier) {
        // Both counters are read before either branch, and the pre-increments store and test the
        // new value: a stored 39 becomes 40 and triggers damage.
        int countWater = mob.getData(ModAttachmentTypes.NEG_WATERMELON_PLR_COUNT_WATER);
        int countRain = mob.getData(ModAttachmentTypes.NEG_WATERMELON_PLR_COUNT_RAIN);
        if (mob.isUnderWater()) {
            mob.setData(ModAttachmentTypes.NEG_WATERMELON_PLR_COUNT_WATER, ++countWater);
            if (countWater >= maxCountWater) {
                mob.hurtServer(serverLevel, ModDamageTypes.create(serverLevel, ModDamageTypes.NEGATIVE_WATER_MELON_DAMAGE), 1.0f);
                mob.setData(ModAttachmentTypes.NEG_WATERMELON_PLR_COUNT_WATER, 0);
            }

            // Takes 2 air per tick on top of whatever the game itself removes underwater.
            mob.setAirSupply(mob.getAirSupply() - 2);
            Vec3 velocity = mob.getDeltaMovement();
            // Subtracting 0.04 from vertical velocity every tick drags the entity downward.
            mob.setDeltaMovement(velocity.x, velocity.y - 0.04D, velocity.z);
            if (mob instanceof ServerPlayer serverPlayer) {
                // Player motion is driven by the client, so the changed velocity is sent to the
                // player's client for the push to take effect there.
                serverPlayer.connection.send(new ClientboundSetEntityMotionPacket(serverPlayer));
            }
        } else {
            // Leaving the water zeroes the count, so only unbroken underwater time builds toward
            // damage.
            mob.setData(ModAttachmentTypes.NEG_WATERMELON_PLR_COUNT_WATER, 0);
        }

        // This counts only when rain is actually falling at the entity's block position, not
        // merely when the weather is rainy.
        if (serverLevel.isRainingAt(mob.blockPosition())) {
            mob.setData(ModAttachmentTypes.NEG_WATERMELON_PLR_COUNT_RAIN, ++countRain);
            if (countRain >= maxCountRain) {
                mob.hurtServer(serverLevel, ModDamageTypes.create(serverLevel, ModDamageTypes.NEGATIVE_WATER_MELON_DAMAGE), 1.0f);
                mob.setData(ModAttachmentTypes.NEG_WATERMELON_PLR_COUNT_RAIN, 0);
            }
        } else {
            mob.setData(ModAttachmentTypes.NEG_WATERMELON_PLR_COUNT_RAIN, 0);
        }

        return super.applyEffectTick(serverLevel, mob, amplifier);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

}
