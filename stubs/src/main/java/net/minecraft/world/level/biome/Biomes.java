// Stand-in for the keys of the vanilla biomes that the mod names.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Biomes {
    public static final ResourceKey<Biome> SNOWY_PLAINS = create("snowy_plains");
    public static final ResourceKey<Biome> SNOWY_BEACH = create("snowy_beach");
    public static final ResourceKey<Biome> SNOWY_SLOPES = create("snowy_slopes");
    public static final ResourceKey<Biome> SNOWY_TAIGA = create("snowy_taiga");
    public static final ResourceKey<Biome> FROZEN_PEAKS = create("frozen_peaks");
    public static final ResourceKey<Biome> LUSH_CAVES = create("lush_caves");

    private static ResourceKey<Biome> create(String name) {
        return ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(name));
    }
}
