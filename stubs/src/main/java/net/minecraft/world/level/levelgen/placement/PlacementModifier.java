// Stand-in for a placement modifier.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}
