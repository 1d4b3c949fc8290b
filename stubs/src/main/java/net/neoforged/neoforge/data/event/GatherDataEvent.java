// Stand-in for NeoForge's data generation event: collects providers and datapack registry entries, then runs them.
package net.neoforged.neoforge.data.event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class GatherDataEvent extends Event implements IModBusEvent {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();
    private final CompletableFuture<HolderLookup.Provider> lookupProvider = new CompletableFuture<>();
    private RegistrySetBuilder registries = new RegistrySetBuilder();

    protected GatherDataEvent(PackOutput output) {
        this.output = output;
    }

    public <T extends DataProvider> T createProvider(Function<PackOutput, T> factory) {
        T provider = factory.apply(output);
        providers.add(provider);
        return provider;
    }

    public <T extends DataProvider> T createProvider(BiFunction<PackOutput, CompletableFuture<HolderLookup.Provider>, T> factory) {
        return createProvider(packOutput -> factory.apply(packOutput, lookupProvider));
    }

    public void createDatapackRegistryObjects(RegistrySetBuilder registries) {
        // Only keeps the builder and replaces any earlier one, while NeoForge also adds a provider
        // that writes these entries out.
        this.registries = registries;
    }

    /**
     * Builds the datapack registry entries over the game's own, then runs each provider against
     * them; returns the lookup that holds both.
     */
    public HolderLookup.Provider run(HolderLookup.Provider gameRegistries) {
        lookupProvider.complete(registries.build(gameRegistries));
        providers.forEach(DataProvider::run);
        return lookupProvider.join();
    }

    public static class Client extends GatherDataEvent {
        public Client(PackOutput output) {
            super(output);
        }
    }
}
