// Stand-in for the loot function that adds an enchantment's uniform bonus.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public record ApplyBonusCount(Holder<Enchantment> enchantment) implements LootItemFunction {
    public static ApplyBonusCount addUniformBonusCount(Holder<Enchantment> enchantment) {
        return new ApplyBonusCount(enchantment);
    }
}
