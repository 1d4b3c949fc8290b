// Stand-in for the placement that keeps positions in biomes that have the feature.
package net.minecraft.world.level.levelgen.placement;

public record BiomeFilter() implements PlacementModifier {
    public static BiomeFilter biome() {
        return new BiomeFilter();
    }
}
