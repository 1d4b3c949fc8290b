// Stand-in for a Minecraft damage type.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion, DamageEffects effects) {
}
