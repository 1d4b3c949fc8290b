/*
 * Drives the fire, ice and water melon blocks in test levels: random ticks are called by hand at a
 * fixed position, and results are read back from block states and the level's particle tally. The
 * ice test replays the level's seeded random to predict each freeze roll, and the water test
 * places the melon through its item so its placement state and light are computed.
 */
package com.callelin.elemelons.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callelin.elemelons.TestGame;
import com.callelin.elemelons.block.ModBlocks;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class MelonBlocksTest {
    private static final BlockPos MELON = new BlockPos(0, 64, 0);

    /**
     * Sets the melon first, then ticks the state read back from the level, so the block's own
     * randomTick runs.
     */
    private static void randomTick(ServerLevel level, Block melon) {
        level.setBlockAndUpdate(MELON, melon.defaultBlockState());
        level.getBlockState(MELON).randomTick(level, MELON, level.getRandom());
    }

    @Test
    void theFireMelonMeltsIceInItsRadiusElseSendsItsFlames() {
        ServerLevel level = TestGame.level(1);
        // Packed ice sits 3 blocks east and ice 5 blocks south; with seed 1 the first tick must
        // melt the packed ice while the ice stays.
        level.setBlockAndUpdate(MELON.offset(3, 0, 0), Blocks.PACKED_ICE.defaultBlockState());
        level.setBlockAndUpdate(MELON.offset(0, 0, 5), Blocks.ICE.defaultBlockState());
        randomTick(level, ModBlocks.FIRE_MELON_BLOCK.get());
        assertTrue(level.getBlockState(MELON.offset(3, 0, 0)).is(Blocks.WATER));
        // A melting tick returns before the parent tick, so no flame count is recorded at all.
        assertNull(level.particles.get(ParticleTypes.FLAME));

        // The packed ice is now water and the ice 5 away must lie outside the search, so this tick
        // finds nothing and falls through to the particle send of 40 flames.
        level.getBlockState(MELON).randomTick(level, MELON, level.getRandom());
        assertTrue(level.getBlockState(MELON.offset(0, 0, 5)).is(Blocks.ICE));
        assertEquals(40, level.particles.get(ParticleTypes.FLAME));
    }

    @Test
    void theIceMelonFreezesWaterAndLavaOnlyOnItsOneInFiveRoll() {
        ServerLevel level = TestGame.level(1);
        // Water two blocks below must freeze on the first tick with seed 1.
        level.setBlockAndUpdate(MELON.offset(0, -2, 0), Blocks.WATER.defaultBlockState());
        randomTick(level, ModBlocks.ICE_MELON_BLOCK.get());
        assertTrue(level.getBlockState(MELON.offset(0, -2, 0)).is(Blocks.ICE));

        Set<Boolean> outcomes = new HashSet<>();
        for (long seed = 0; seed < 20; seed++) {
            level = TestGame.level(seed);
            level.setBlockAndUpdate(MELON.offset(-4, 0, 0), Blocks.LAVA.defaultBlockState());
            randomTick(level, ModBlocks.ICE_MELON_BLOCK.get());
            // Replays the level's random from the same seed: one nextInt(1) draw is skipped, then
            // nextInt(5) == 1 predicts whether the lava 4 blocks west froze.
            RandomSource replay = RandomSource.create();
            replay.setSeed(seed);
            replay.nextInt(1);
            boolean roll = replay.nextInt(5) == 1;
            assertEquals(roll, level.getBlockState(MELON.offset(-4, 0, 0)).is(Blocks.ICE));
            outcomes.add(roll);
        }
        // Twenty seeds must produce both outcomes, so the test also fails if the roll never
        // varies.
        assertEquals(2, outcomes.size());
    }

    @Test
    void theWaterMelonIsLitWithWaterBesideOrAboveButNotBelow() {
        ServerLevel level = TestGame.level(1);
        // Water directly below must not light the melon, so placement yields emission 0.
        level.setBlockAndUpdate(MELON.below(), Blocks.WATER.defaultBlockState());
        ((BlockItem) ModBlocks.WATER_MELON_BLOCK.get().asItem()).place(new BlockPlaceContext(level, MELON));
        assertEquals(0, level.getBlockState(MELON).getLightEmission());

        // Above and one side are tried in turn and cleared again, so each check starts from a dry
        // melon; IN_WATER must follow neighbour changes both ways, with emission going from 0 to
        // 15 and back.
        for (BlockPos water : new BlockPos[] {MELON.above(), MELON.offset(0, 0, 1)}) {
            level.setBlockAndUpdate(water, Blocks.WATER.defaultBlockState());
            BlockState lit = level.getBlockState(MELON);
            assertTrue(lit.getValue(WaterMelon.IN_WATER));
            assertEquals(15, lit.getLightEmission());
            level.setBlockAndUpdate(water, Blocks.AIR.defaultBlockState());
            assertFalse(level.getBlockState(MELON).getValue(WaterMelon.IN_WATER));
            assertEquals(0, level.getBlockState(MELON).getLightEmission());
        }
    }
}
