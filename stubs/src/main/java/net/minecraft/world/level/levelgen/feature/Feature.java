// Stand-in for a Minecraft feature.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    /**
     * A bare Feature that places nothing, unlike Minecraft's SimpleBlockFeature.
     */
    public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = new Feature<>();
}
