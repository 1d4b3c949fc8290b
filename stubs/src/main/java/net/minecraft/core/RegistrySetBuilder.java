// Stand-in for Minecraft's builder of datapack registries: runs each bootstrap, in the order added, into the registries of a base lookup.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<Map.Entry<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(Map.entry(key, bootstrap));
        return this;
    }

    /**
     * Unlike the game's builder, this stub never checks for unbound references after the
     * bootstraps run.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public HolderLookup.Provider build(HolderLookup.Provider base) {
        HolderLookup.Provider result = new HolderLookup.Provider(base.registries.values());
        for (Map.Entry<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> entry : entries) {
            Registry registry = result.registries.computeIfAbsent(entry.getKey(), key -> new Registry(entry.getKey()));
            entry.getValue().run(new BootstrapContext(registry, result));
        }
        return result;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
