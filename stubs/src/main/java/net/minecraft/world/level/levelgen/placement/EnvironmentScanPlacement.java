// Stand-in for the placement that scans in a direction for a block that matches.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.Direction;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

/**
 * Only holds its values; Minecraft's version scans from each position and keeps the first match
 * found within maxSteps.
 */
public record EnvironmentScanPlacement(Direction directionOfSearch, BlockPredicate targetCondition, BlockPredicate allowedSearchCondition,
                                       int maxSteps) implements PlacementModifier {
    public static EnvironmentScanPlacement scanningFor(Direction directionOfSearch, BlockPredicate targetCondition,
                                                       BlockPredicate allowedSearchCondition, int maxSteps) {
        return new EnvironmentScanPlacement(directionOfSearch, targetCondition, allowedSearchCondition, maxSteps);
    }
}
