// Stand-in for Minecraft's textured models: a block's model as its parent and the textures that it names.
package net.minecraft.client.data.models.model;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class TexturedModel {
    public static final Provider COLUMN = block -> List.of(Identifier.withDefaultNamespace("block/cube_column"),
            getBlockTexture(block, "_side"), getBlockTexture(block, "_top"));

    /**
     * A block's model and its texture share this location.
     */
    public static Identifier getBlockTexture(Block block, String suffix) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        return Identifier.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath() + suffix);
    }

    public interface Provider {
        List<Identifier> get(Block block);
    }
}
