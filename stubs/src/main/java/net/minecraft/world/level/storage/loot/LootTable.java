// Stand-in for a Minecraft loot table: with silk touch the block, else the entry given.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public class LootTable {
    public record Builder(Block silkTouchDrop, LootItem.Builder otherwise) {
    }
}
