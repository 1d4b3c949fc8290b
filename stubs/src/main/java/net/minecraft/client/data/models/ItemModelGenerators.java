// Stand-in for Minecraft's item model generators: keeps what each call is given.
package net.minecraft.client.data.models;

import java.util.List;
import java.util.Map;

import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
    private final Map<Identifier, List<Identifier>> models;

    public ItemModelGenerators(Map<Identifier, List<Identifier>> models) {
        this.models = models;
    }

    /**
     * Only records parent and model in a shared map; Minecraft's generator writes real model
     * output.
     */
    public void generateFlatItem(Item item, ModelTemplate template) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item);
        Identifier model = Identifier.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
        models.put(model, List.of(template.parent(), model));
    }
}
