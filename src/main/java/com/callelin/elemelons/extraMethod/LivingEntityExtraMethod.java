/*
 * Reports whether a living entity is truly falling: it must have fallen at least the given
 * distance and be moving down in the air, not in water, climbing, riding or gliding.
 */
package com.callelin.elemelons.extraMethod;

import net.minecraft.world.entity.LivingEntity;

public class LivingEntityExtraMethod {


    public static boolean isFalling(LivingEntity entity, int distance) {
        if (!(entity.fallDistance >= distance)) {
            return false;
        }
        return !entity.onGround()
                && entity.getDeltaMovement().y < 0.0
                && !entity.isInWater()
                && !entity.onClimbable()
                && !entity.isPassenger()
                && !entity.isFallFlying();
    }
}
