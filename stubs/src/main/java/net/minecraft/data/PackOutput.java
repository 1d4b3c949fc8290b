// Stand-in for the output of data generation: what the providers generate stays here in memory, written as no JSON.
package net.minecraft.data;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public class PackOutput {
    public final Map<TagKey<?>, List<?>> tags = new LinkedHashMap<>();
    public final Map<Block, LootTable.Builder> lootTables = new LinkedHashMap<>();
    /**
     * Each model by its id: its parent model first, then the textures that it names.
     */
    public final Map<Identifier, List<Identifier>> models = new LinkedHashMap<>();
}
