package com.callelin.elemelons.extraMethod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.callelin.elemelons.TestGame;
import com.callelin.elemelons.tags.ModTags;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class CropsMethodTest {
    private static final BlockPos STEM = new BlockPos(0, 64, 0);

    private static float speed(ServerLevel level) {
        return CropsMethod.getEleMelonGrowthSpeed(level.getBlockState(STEM), level, STEM,
                ModTags.Blocks.FIRE_STEM_SUPPORT, ModTags.Blocks.FIRE_MELON_ACCEPTED_CLOSE);
    }

    @Test
    void speedStartsFromTheSupportAndEachScannedBlockRaisesOrLowersItInScanOrder() {
        ServerLevel level = TestGame.level(1);
        assertEquals(0.1f, speed(level));

        // Lava on the last scanned row adds 1 each after the misses before it hit the 0.1 floor.
        TestGame.fill(level, STEM.offset(3, -1, -3), STEM.offset(3, -1, 3), Blocks.LAVA);
        assertEquals(7.1f, speed(level), 1e-5);

        // Lava on the first row adds to the support's 2.0; the 42 misses after it sink to the floor.
        level = TestGame.level(1);
        TestGame.fill(level, STEM.offset(-3, -1, -3), STEM.offset(-3, -1, 3), Blocks.LAVA);
        level.setBlockAndUpdate(STEM.below(), Blocks.NETHERRACK.defaultBlockState());
        assertEquals(0.1f, speed(level));

        // Lava all about the support: 2.0, 24 lava, the support's own miss, 24 lava.
        TestGame.fill(level, STEM.offset(-3, -1, -3), STEM.offset(3, -1, 3), Blocks.LAVA);
        level.setBlockAndUpdate(STEM.below(), Blocks.NETHERRACK.defaultBlockState());
        assertEquals(49.5f, speed(level), 1e-5);
    }
}
