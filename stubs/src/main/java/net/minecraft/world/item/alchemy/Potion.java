// Stand-in for a Minecraft potion: its name and effects.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public record Potion(String name, List<MobEffectInstance> getEffects) {
    public Potion(String name, MobEffectInstance... effects) {
        this(name, List.of(effects));
    }
}
