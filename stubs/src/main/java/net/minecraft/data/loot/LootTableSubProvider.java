// Stand-in for a source of loot tables, here keyed by block.
package net.minecraft.data.loot;

import java.util.function.BiConsumer;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public interface LootTableSubProvider {
    void generate(BiConsumer<Block, LootTable.Builder> output);
}
