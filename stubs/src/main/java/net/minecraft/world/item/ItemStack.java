// Stand-in for a Minecraft item stack: eating it gives its food and eat effects.
package net.minecraft.world.item;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public record ItemStack(Item getItem) {
    public ItemStack(ItemLike item) {
        this(item.asItem());
    }

    public boolean canBeHurtBy(DamageSource source) {
        return !(getItem.properties.fireResistant && source.is(DamageTypeTags.IS_FIRE));
    }

    /**
     * This returns the same stack without shrinking it, whereas Minecraft's eating uses up one
     * item of the stack.
     */
    public ItemStack finishUsingItem(Level level, LivingEntity entity) {
        if (getItem.properties.food != null && entity instanceof Player player) {
            player.getFoodData().eat(getItem.properties.food);
        }
        if (getItem.properties.consumable != null) {
            for (ConsumeEffect effect : getItem.properties.consumable.onConsumeEffects()) {
                effect.apply(level, this, entity);
            }
        }
        return this;
    }
}
