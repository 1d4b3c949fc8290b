/*
 * Checks the stem lifecycle through seeds and random ticks: where a seed may plant, that a stem
 * ages one step at a time to 7 and then sets its melon on the only fruit support beside it, that
 * light outside the stem's range stops growth, and that tints run from the young to the grown
 * shade. Each test builds its own seeded level, so the tick sequence is repeatable.
 */
package com.callelin.elemelons.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callelin.elemelons.TestGame;
import com.callelin.elemelons.block.ModBlocks;
import com.callelin.elemelons.item.ModItems;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.AttachedStemBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class StemsTest {
    private static final BlockPos STEM = new BlockPos(0, 64, 0);

    /**
     * Sets the ground below STEM, then places the seed item at STEM and returns whether placement
     * succeeded.
     */
    private static boolean plant(ServerLevel level, BlockItem seed, Block ground) {
        level.setBlockAndUpdate(STEM.below(), ground.defaultBlockState());
        return seed.place(new BlockPlaceContext(level, STEM));
    }

    @Test
    void aSeedPlantsItsStemOnlyOnItsSupport() {
        ServerLevel level = TestGame.level(1);
        // Dirt is not in the fire stem support, so placement fails and the spot stays air.
        assertFalse(plant(level, (BlockItem) ModItems.FIRE_MELON_SEED.get(), Blocks.DIRT));
        assertTrue(level.getBlockState(STEM).isAir());
        assertTrue(plant(level, (BlockItem) ModItems.FIRE_MELON_SEED.get(), Blocks.NETHERRACK));
        assertTrue(level.getBlockState(STEM).is(ModBlocks.FIRE_MELON_STEM.get()));
    }

    @Test
    void aStemGrowsThenBearsItsMelonOnAFruitSupportAndAttachesToIt() {
        ServerLevel level = TestGame.level(1);
        // Lava fills the 7x7 layer at ground height, and magma then sits only south of the stem,
        // so south is the one side meant to accept the melon.
        TestGame.fill(level, STEM.offset(-3, -1, -3), STEM.offset(3, -1, 3), Blocks.LAVA);
        level.setBlockAndUpdate(STEM.offset(0, -1, 1), Blocks.MAGMA_BLOCK.defaultBlockState());
        // Planting after the fill puts netherrack back under the stem itself.
        plant(level, (BlockItem) ModItems.FIRE_MELON_SEED.get(), Blocks.NETHERRACK);
        int lastAge = 0;
        // Stops once the state has no AGE, which happens when it has turned into the attached
        // stem, or after 1000 ticks.
        for (int tick = 0; tick < 1000 && level.getBlockState(STEM).hasProperty(StemBlock.AGE); tick++) {
            int age = level.getBlockState(STEM).getValue(StemBlock.AGE);
            // Age may stay or rise by exactly one per tick, matching the single increment in
            // CustomStem.
            assertTrue(age == lastAge || age == lastAge + 1);
            lastAge = age;
            level.getBlockState(STEM).randomTick(level, STEM, level.getRandom());
        }
        // lastAge is read before each tick, so 7 here shows the stem was fully grown on the tick
        // that attached it.
        assertEquals(7, lastAge);
        BlockState attached = level.getBlockState(STEM);
        assertTrue(attached.is(ModBlocks.FIRE_MELON_ATTACHED_STEM.get()));
        // The attached stem must face the melon it just placed, which can only be south.
        assertEquals(Direction.SOUTH, attached.getValue(AttachedStemBlock.FACING));
        assertTrue(level.getBlockState(STEM.offset(0, 0, 1)).is(ModBlocks.FIRE_MELON_BLOCK.get()));
    }

    @Test
    void aStemOutsideItsLightRangeDoesNotGrow() {
        ServerLevel level = TestGame.level(1);
        TestGame.fill(level, STEM.offset(-3, -1, -3), STEM.offset(3, -1, 3), Blocks.WATER);
        plant(level, (BlockItem) ModItems.EARTH_MELON_SEED.get(), Blocks.MOSS_BLOCK);
        // At the level's default brightness the earth stem is outside its light range, so the
        // light check returns before any roll and 200 ticks leave age 0.
        for (int tick = 0; tick < 200; tick++) {
            level.getBlockState(STEM).randomTick(level, STEM, level.getRandom());
        }
        assertEquals(0, level.getBlockState(STEM).getValue(StemBlock.AGE));
        // Brightness 10 lies inside the range, so growth rolls now run and, with seed 1, at least
        // one succeeds within 200 ticks.
        level.rawBrightness = 10;
        for (int tick = 0; tick < 200; tick++) {
            level.getBlockState(STEM).randomTick(level, STEM, level.getRandom());
        }
        assertTrue(level.getBlockState(STEM).getValue(StemBlock.AGE) > 0);
    }

    @Test
    void stemsAreTintedAsTheirCommentsSayFromAge0To7AndAttachedAtTheGrownShade() {
        // Each array holds the age 0 color and then the age 7 color as ARGB ints.
        Map<Block, int[]> tints = Map.of(
                ModBlocks.FIRE_MELON_STEM.get(), new int[] {0xFFFFFF00, 0xFFFF2D00},
                ModBlocks.EARTH_MELON_STEM.get(), new int[] {0xFFFFFF00, 0xFF8F4915},
                ModBlocks.WATER_MELON_STEM.get(), new int[] {0xFFFFFF00, 0xFF2D96AF},
                ModBlocks.ICE_MELON_STEM.get(), new int[] {0xFF64FFFF, 0xFF10DCFF},
                ModBlocks.AIR_MELON_STEM.get(), new int[] {0xFFCDFFFF, 0xFF95DCFF});
        // Maps each stem to its attached form, which must show the same color as the stem at age
        // 7.
        Map<Block, Block> attached = Map.of(ModBlocks.FIRE_MELON_STEM.get(), ModBlocks.FIRE_MELON_ATTACHED_STEM.get(),
                ModBlocks.EARTH_MELON_STEM.get(), ModBlocks.EARTH_MELON_ATTACHED_STEM.get(),
                ModBlocks.WATER_MELON_STEM.get(), ModBlocks.WATER_MELON_ATTACHED_STEM.get(),
                ModBlocks.ICE_MELON_STEM.get(), ModBlocks.ICE_MELON_ATTACHED_STEM.get(),
                ModBlocks.AIR_MELON_STEM.get(), ModBlocks.AIR_MELON_ATTACHED_STEM.get());
        tints.forEach((stem, colours) -> {
            assertEquals(colours[0], color(stem, stem.defaultBlockState()));
            assertEquals(colours[1], color(stem, stem.defaultBlockState().setValue(StemBlock.AGE, 7)));
            assertEquals(colours[1], color(attached.get(stem), attached.get(stem).defaultBlockState()));
        });
    }

    private static int color(Block block, BlockState state) {
        // Takes the first tint source registered for the block and evaluates it for the given
        // state.
        return TestGame.GAME.tintSources.sources.get(block).get(0).color(state);
    }
}
