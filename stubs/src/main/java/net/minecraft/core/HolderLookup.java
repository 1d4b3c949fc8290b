// Stand-in for Minecraft's registry lookups; a Provider holds a set of registries by key.
package net.minecraft.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface RegistryLookup<T> extends HolderLookup<T> {
    }

    /**
     * Provider is an interface in the game; this stub's class just maps each given registry by its
     * key.
     */
    class Provider {
        final Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();

        public Provider(Collection<? extends Registry<?>> registries) {
            registries.forEach(registry -> this.registries.put(registry.key(), registry));
        }

        @SuppressWarnings("unchecked")
        public <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
            Registry<?> registry = registries.get(key);
            if (registry == null) {
                throw new IllegalStateException("Registry " + key.location() + " not found");
            }
            return (RegistryLookup<T>) registry;
        }
    }
}
