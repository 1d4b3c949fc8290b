// Stand-in for Minecraft's projectile deflections; aiming sends the projectile back the way it came.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public interface ProjectileDeflection {
    ProjectileDeflection AIM_DEFLECT = (projectile, entity, random) -> {
        Vec3 movement = projectile.getDeltaMovement();
        projectile.setDeltaMovement(-movement.x, -movement.y, -movement.z);
    };

    void deflect(Projectile projectile, Entity entity, RandomSource random);
}
