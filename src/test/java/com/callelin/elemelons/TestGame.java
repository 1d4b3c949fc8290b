/*
 * Shared harness for the tests: one launcher loaded at class initialisation serves every test, and
 * each call to level builds a fresh ServerLevel whose random is reseeded so random ticks replay
 * identically.
 */
package com.callelin.elemelons;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.loading.Launcher;

/**
 * The mod as the launcher loads it, once for all tests, and helpers to build a world in it.
 */
public class TestGame {
    public static final Launcher GAME = Launcher.load("Tester");

    public static ServerLevel level(long seed) {
        ServerLevel level = GAME.createLevel();
        // FireMelon and the stem tests draw from this random, so a given seed always picks the
        // same outcomes.
        level.getRandom().setSeed(seed);
        return level;
    }

    public static void fill(ServerLevel level, BlockPos from, BlockPos to, Block block) {
        // Both corners are included, so a 7x1x7 fill sets 49 blocks.
        for (BlockPos pos : BlockPos.betweenClosed(from, to)) {
            level.setBlockAndUpdate(pos, block.defaultBlockState());
        }
    }

    public static DamageSource damage(ServerLevel level, ResourceKey<DamageType> type, Entity attacker) {
        // Throws if the damage type key is absent from the level's registry.
        return new DamageSource(level.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(type), attacker);
    }
}
