// Stand-in for Minecraft's placement helpers: HEIGHTMAP moves a position to the top of the motion-blocking heightmap.
package net.minecraft.data.worldgen.placement;

import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    public static final PlacementModifier HEIGHTMAP = new PlacementModifier() {
    };
}
