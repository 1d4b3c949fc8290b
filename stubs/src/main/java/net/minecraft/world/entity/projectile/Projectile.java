// Stand-in for a Minecraft projectile: an owner, a deflection, and its impact posted on the game bus.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

public class Projectile extends Entity {
    private Entity owner;

    public Projectile(Level level) {
        super(level);
    }

    public Entity getOwner() {
        return owner;
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    public boolean deflect(ProjectileDeflection deflection, Entity deflectingEntity, EntityReference<Entity> owner, boolean fromAttack) {
        deflection.deflect(this, deflectingEntity, getRandom());
        setOwner(owner.entity());
        return true;
    }

    /**
     * Returns whether the hit lands, that is, whether no handler cancelled its impact event.
     */
    public boolean hitTargetOrDeflectSelf(HitResult hitResult) {
        return !NeoForge.EVENT_BUS.post(new ProjectileImpactEvent(this, hitResult)).isCanceled();
    }
}
