// Stand-in for Minecraft's block state: a block and the values of its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    public boolean is(Block block) {
        return getBlock == block;
    }

    public boolean is(TagKey<Block> tag) {
        return BuiltInRegistries.BLOCK.tags.getOrDefault(tag, List.of()).contains(getBlock);
    }

    /**
     * Void air counts as air in Minecraft, not here.
     */
    public boolean isAir() {
        return getBlock == Blocks.AIR || getBlock == Blocks.CAVE_AIR;
    }

    /**
     * Minecraft also requires a full-cube occlusion shape; here occlusion alone decides.
     */
    public boolean isSolidRender() {
        return getBlock.properties.canOcclude;
    }

    public int getLightEmission() {
        return getBlock.properties.lightEmission.applyAsInt(this);
    }

    public boolean hasProperty(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) {
        if (!hasProperty(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + getBlock);
        }
        return (T) values.get(property);
    }

    /**
     * Values outside the property's list pass here; Minecraft throws for them.
     */
    public <T, V extends T> BlockState setValue(Property<T> property, V value) {
        getValue(property);
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
        getBlock.randomTick(this, level, pos, random);
    }

    public BlockState updateShape(LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction directionToNeighbour,
                                  BlockPos neighbourPos, BlockState neighbourState, RandomSource random) {
        return getBlock.updateShape(this, level, ticks, pos, directionToNeighbour, neighbourPos, neighbourState, random);
    }

    public boolean canSurvive(LevelReader level, BlockPos pos) {
        return getBlock.canSurvive(this, level, pos);
    }
}
