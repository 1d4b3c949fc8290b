// Stand-in for Minecraft's model provider: runs registerModels into the pack output.
package net.minecraft.client.data.models;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class ModelProvider implements DataProvider {
    private final PackOutput output;

    protected ModelProvider(PackOutput output, String modId) {
        this.output = output;
    }

    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);

    @Override
    public void run() {
        // Fills a shared map; Minecraft's run saves JSON through a future.
        registerModels(new BlockModelGenerators(output.models), new ItemModelGenerators(output.models));
    }
}
