// Stand-in for Minecraft's bootstrap context: registers entries into the registry being built.
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/**
 * BootstrapContext is an interface in the game; this stub is a record over one registry.
 */
public record BootstrapContext<T>(Registry<T> registry, HolderLookup.Provider registries) {
    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        return registry.register(key, value);
    }

    public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> key) {
        return registries.lookupOrThrow(key);
    }
}
