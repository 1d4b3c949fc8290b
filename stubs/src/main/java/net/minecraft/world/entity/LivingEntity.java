// Stand-in for a Minecraft living entity: health, effects that tick, attribute values, and hurts, knockbacks and falls posted on the game bus.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingKnockBackEvent;

public class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health = 20;

    public LivingEntity(Level level) {
        super(level);
    }

    public boolean addEffect(MobEffectInstance effect) {
        activeEffects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect);
    }

    /**
     * Each active effect ticks where it says so for its remaining duration, then counts down; it
     * ends at 0 or when its tick returns false.
     */
    public void tick() {
        for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            MobEffect effect = instance.getEffect().value();
            boolean keep = !effect.shouldApplyEffectTickThisTick(instance.getDuration(), instance.getAmplifier())
                    || effect.applyEffectTick((ServerLevel) level(), this, instance.getAmplifier());
            if (!keep || instance.tickDownDuration() <= 0) {
                activeEffects.remove(instance.getEffect(), instance);
            }
        }
    }

    /**
     * The attribute's default value plus the modifiers of the active effects; every attribute here
     * has 0 as its minimum.
     */
    public double getAttributeValue(Holder<Attribute> attribute) {
        double[] value = {attribute.value().defaultValue()};
        activeEffects.values().forEach(instance -> instance.getEffect().value().createModifiers(instance.getAmplifier(),
                (modified, modifier) -> value[0] += modified == attribute ? modifier.amount() : 0));
        return Math.max(0, value[0]);
    }

    public float getHealth() {
        return health;
    }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled()) {
            return false;
        }
        health -= event.getAmount();
        return true;
    }

    public void knockback(double strength, double x, double z) {
        LivingKnockBackEvent event = NeoForge.EVENT_BUS.post(new LivingKnockBackEvent(this, (float) strength, x, z));
        if (!event.isCanceled()) {
            double length = Math.sqrt(x * x + z * z);
            Vec3 movement = getDeltaMovement();
            setDeltaMovement(movement.x / 2 - x / length * event.getStrength(), movement.y,
                    movement.z / 2 - z / length * event.getStrength());
        }
    }

    /**
     * The first 3 blocks of a fall are safe; each block past them hurts by the multiplier.
     */
    public boolean causeFallDamage(double fallDistance, float damageMultiplier, DamageSource source) {
        LivingFallEvent event = NeoForge.EVENT_BUS.post(new LivingFallEvent(this, fallDistance, damageMultiplier));
        if (event.isCanceled()) {
            return false;
        }
        int damage = (int) Math.ceil((event.getDistance() - 3) * event.getDamageMultiplier());
        return damage > 0 && hurtServer((ServerLevel) level(), source, damage);
    }

    public boolean onClimbable() {
        return false;
    }

    public boolean isFallFlying() {
        return false;
    }
}
