// Stand-in for a Minecraft registry: its entries by key, in the order registered, and the tags bound to it.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> entries = new LinkedHashMap<>();
    public final Map<TagKey<T>, List<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    /**
     * No freeze check; Minecraft's registry refuses new entries once frozen.
     */
    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        if (entries.containsKey(key)) {
            throw new IllegalStateException("Duplicate entry " + key.location() + " in " + this.key.location());
        }
        Holder.Reference<T> reference = new Holder.Reference<>(this, key, value);
        entries.put(key, reference);
        return reference;
    }

    public Set<ResourceKey<T>> registryKeySet() {
        return entries.keySet();
    }

    /**
     * A missing key throws here; Minecraft's getValue gives null.
     */
    public T getValue(ResourceKey<T> key) {
        return getOrThrow(key).value();
    }

    public Identifier getKey(T value) {
        return entries.values().stream().filter(entry -> entry.value() == value)
                .map(entry -> entry.key().location()).findFirst().orElse(null);
    }

    @Override
    public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        Holder.Reference<T> reference = entries.get(key);
        if (reference == null) {
            throw new IllegalStateException("Missing key in " + this.key.location() + ": " + key.location());
        }
        return reference;
    }

    @Override
    public HolderSet.Named<T> getOrThrow(TagKey<T> tag) {
        if (!tags.containsKey(tag)) {
            throw new IllegalStateException("Missing tag " + tag.location() + " in " + key.location());
        }
        return new HolderSet.Named<>(tag);
    }

    /**
     * Binds the tags of this registry out of loaded data that holds tags of every registry.
     */
    @SuppressWarnings("unchecked")
    public void bindTags(Map<TagKey<?>, List<?>> loaded) {
        loaded.forEach((tag, values) -> {
            if (tag.registry().equals(key)) {
                tags.put((TagKey<T>) tag, (List<T>) values);
            }
        });
    }
}
