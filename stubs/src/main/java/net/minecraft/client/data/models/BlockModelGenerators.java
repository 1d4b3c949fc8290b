// Stand-in for Minecraft's block model generators: keeps what each call is given.
package net.minecraft.client.data.models;

import java.util.List;
import java.util.Map;

import net.minecraft.client.data.models.model.TexturedModel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockModelGenerators {
    private final Map<Identifier, List<Identifier>> models;

    public BlockModelGenerators(Map<Identifier, List<Identifier>> models) {
        this.models = models;
    }

    public void createTrivialBlock(Block block, TexturedModel.Provider provider) {
        models.put(TexturedModel.getBlockTexture(block, ""), provider.get(block));
    }

    /**
     * A model for each of the stem's eight ages and one for the attached stem.
     */
    public void createStems(Block stem, Block attachedStem) {
        Identifier stemTexture = TexturedModel.getBlockTexture(stem, "");
        for (int age = 0; age <= 7; age++) {
            models.put(TexturedModel.getBlockTexture(stem, "_stage" + age),
                    List.of(Identifier.withDefaultNamespace("block/stem_growth" + age), stemTexture));
        }
        models.put(TexturedModel.getBlockTexture(attachedStem, ""), List.of(Identifier.withDefaultNamespace("block/stem_fruit"),
                stemTexture, TexturedModel.getBlockTexture(attachedStem, "")));
    }
}
