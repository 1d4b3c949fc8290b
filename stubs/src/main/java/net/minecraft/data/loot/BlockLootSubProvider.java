// Stand-in for Minecraft's block loot: the tables that generate() adds, checked against the known blocks.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final HolderLookup.Provider registries;
    private final Map<Block, LootTable.Builder> map = new LinkedHashMap<>();

    /**
     * The explosion-resistant items and enabled features are ignored here; the game's class keeps
     * both.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.registries = registries;
    }

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    protected void add(Block block, Function<Block, LootTable.Builder> factory) {
        map.put(block, factory.apply(block));
    }

    protected LootTable.Builder createSilkTouchDispatchTable(Block block, LootItem.Builder otherwise) {
        return new LootTable.Builder(block, otherwise);
    }

    /**
     * Decay is added for every item here, whereas the game leaves items in the explosion-resistant
     * set undecayed.
     */
    protected LootItem.Builder applyExplosionDecay(ItemLike item, LootItem.Builder builder) {
        return builder.apply(ApplyExplosionDecay.explosionDecay());
    }

    /**
     * Every known block needs a table, unless it was registered without one.
     */
    @Override
    public void generate(BiConsumer<Block, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            LootTable.Builder table = map.get(block);
            if (table != null) {
                output.accept(block, table);
            } else if (block.hasLootTable()) {
                throw new IllegalStateException("Missing loottable for " + BuiltInRegistries.BLOCK.getKey(block));
            }
        }
    }
}
