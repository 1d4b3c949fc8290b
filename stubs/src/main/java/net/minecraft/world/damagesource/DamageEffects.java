// Stand-in for Minecraft's damage effects.
package net.minecraft.world.damagesource;

public enum DamageEffects {
    HURT, BURNING
}
