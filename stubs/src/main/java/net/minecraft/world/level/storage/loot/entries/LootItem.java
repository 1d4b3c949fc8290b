// Stand-in for a loot entry of an item and the functions applied to it, in order.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootItem {
    public static Builder lootTableItem(ItemLike item) {
        return new Builder(item.asItem(), new ArrayList<>());
    }

    public record Builder(Item item, List<LootItemFunction> functions) {
        public Builder apply(LootItemFunction function) {
            functions.add(function);
            return this;
        }
    }
}
