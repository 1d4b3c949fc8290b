/*
 * Runs each elemental melon effect and its negative form on entities in a level from TestGame, and
 * checks only what can be observed: blocks, health, attribute values, effects, motion and sent
 * packets. Most tests build a LivingEntity through entity, then tick it, hurt it, knock it back or
 * let it fall. The level field is created with each test instance, so under JUnit's default
 * per-method lifecycle every test starts from a new level. Within a test, the steps share one
 * entity and one level, so their order is part of what is checked.
 */
package com.callelin.elemelons.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callelin.elemelons.TestGame;
import com.callelin.elemelons.attachmentType.ModAttachmentTypes;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.EntityHitResult;

import org.junit.jupiter.api.Test;

/**
 * Each effect as ModEffects registers it, on entities of a level of the loaded mod, with the
 * handlers of ModEvents on the game bus.
 */
class EffectsTest {
    private final ServerLevel level = TestGame.level(1);

    /**
     * The position is set before the effect is added. The 100-tick duration outlasts the one or
     * two ticks that callers run.
     */
    private LivingEntity entity(Holder<MobEffect> effect, double x, double y, double z) {
        LivingEntity entity = new LivingEntity(level);
        entity.setPos(x, y, z);
        entity.addEffect(new MobEffectInstance(effect, 100));
        return entity;
    }

    @Test
    void iceMelonFreezesOpenSourceWaterBelowIntoFrostedIceAndSourceLavaIntoObsidianEveryFiveTicks() {
        // Lava sources at x -5..-1 and water sources at x 1..5 lie one row below the entity's
        // feet. Stone over x=2 and the level-1 fluids at z=±1 are the cases that must stay as they
        // are.
        TestGame.fill(level, new BlockPos(-5, 63, 0), new BlockPos(-1, 63, 0), Blocks.LAVA);
        TestGame.fill(level, new BlockPos(1, 63, 0), new BlockPos(5, 63, 0), Blocks.WATER);
        level.setBlockAndUpdate(new BlockPos(2, 64, 0), Blocks.STONE.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(0, 63, 1), Blocks.WATER.defaultBlockState().setValue(LiquidBlock.LEVEL, 1));
        level.setBlockAndUpdate(new BlockPos(0, 63, -1), Blocks.LAVA.defaultBlockState().setValue(LiquidBlock.LEVEL, 1));
        LivingEntity entity = entity(ModEffects.ICE_MELON_EFFECT, 0.5, 64, 0.5);
        entity.setOnGround(true);
        entity.tick();
        assertTrue(level.getBlockState(new BlockPos(1, 63, 0)).is(Blocks.FROSTED_ICE));
        // x=2 stays water because stone covers it. x=4 staying water while x=-2 turns to obsidian
        // shows that the reach is at least two blocks but under four.
        assertTrue(level.getBlockState(new BlockPos(2, 63, 0)).is(Blocks.WATER));
        assertTrue(level.getBlockState(new BlockPos(4, 63, 0)).is(Blocks.WATER));
        assertTrue(level.getBlockState(new BlockPos(-2, 63, 0)).is(Blocks.OBSIDIAN));
        assertTrue(level.getBlockState(new BlockPos(0, 63, 1)).is(Blocks.WATER));
        assertTrue(level.getBlockState(new BlockPos(0, 63, -1)).is(Blocks.LAVA));
        // The frosted ice gets a scheduled tick, and any delay from 120 to 200 passes, so the test
        // does not fix an exact value.
        int delay = level.scheduledTicks.get(new BlockPos(1, 63, 0));
        assertTrue(delay >= 120 && delay <= 200);

        // With water restored at x=1, a second tick one tick later must leave it unfrozen; the
        // test name ties this to the effect acting only every fifth tick.
        level.setBlockAndUpdate(new BlockPos(1, 63, 0), Blocks.WATER.defaultBlockState());
        entity.tick();
        assertTrue(level.getBlockState(new BlockPos(1, 63, 0)).is(Blocks.WATER));
    }

    @Test
    void negativeIceMelonLowersMovementAttackJumpAndReach() {
        LivingEntity entity = entity(ModEffects.NEGATIVE_ICE_MELON_EFFECT, 0, 64, 0);
        for (Holder<Attribute> attribute : List.of(Attributes.MOVEMENT_SPEED, Attributes.ATTACK_DAMAGE, Attributes.ATTACK_SPEED,
                Attributes.JUMP_STRENGTH, Attributes.ENTITY_INTERACTION_RANGE, Attributes.BLOCK_INTERACTION_RANGE)) {
            assertTrue(entity.getAttributeValue(attribute) < attribute.value().defaultValue());
        }
    }

    @Test
    void fireMelonCancelsFireHitsAndNegativeFireMelonDoublesThem() {
        LivingEntity protectedEntity = entity(ModEffects.FIRE_MELON_EFFECT, 0, 64, 0);
        // A fire hit is refused outright: hurtServer returns false and health stays 20. A 4-point
        // fall hit lands in full: 20 - 4 = 16.
        assertFalse(protectedEntity.hurtServer(level, TestGame.damage(level, DamageTypes.IN_FIRE, null), 4));
        assertEquals(20, protectedEntity.getHealth());
        assertTrue(protectedEntity.hurtServer(level, TestGame.damage(level, DamageTypes.FALL, null), 4));
        assertEquals(16, protectedEntity.getHealth());

        LivingEntity weakened = entity(ModEffects.NEGATIVE_FIRE_MELON_EFFECT, 0, 64, 0);
        // The negative effect doubles only the fire hit: 20 - 2 × 4 = 12, then the plain 4-point
        // fall brings health to 8.
        weakened.hurtServer(level, TestGame.damage(level, DamageTypes.IN_FIRE, null), 4);
        assertEquals(12, weakened.getHealth());
        weakened.hurtServer(level, TestGame.damage(level, DamageTypes.FALL, null), 4);
        assertEquals(8, weakened.getHealth());
    }

    @Test
    void negativeFireMelonSetsSomeSolidBlocksWithAirAboveAlightEveryTwentyTicks() {
        // The stone floor is 11 by 11 at y 63, with dirt over its western x -5..-1. Only the 6 ×
        // 11 = 66 stone blocks at x 0..5 have air above them.
        TestGame.fill(level, new BlockPos(-5, 63, -5), new BlockPos(5, 63, 5), Blocks.STONE);
        TestGame.fill(level, new BlockPos(-5, 64, -5), new BlockPos(-1, 64, 5), Blocks.DIRT);
        LivingEntity entity = new LivingEntity(level);
        entity.setPos(0.5, 64, 0.5);
        entity.setOnGround(true);
        entity.addEffect(new MobEffectInstance(ModEffects.NEGATIVE_FIRE_MELON_EFFECT, 20));
        entity.tick();
        long fires = countFires();
        // Between 1 and 39 fires out of the 66 candidates shows that only some blocks are lit; the
        // dirt check below shows that the covered half gets none.
        assertTrue(fires > 0 && fires < 40, "fires: " + fires);
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-5, 64, -5), new BlockPos(-1, 64, 5))) {
            assertTrue(level.getBlockState(pos).is(Blocks.DIRT));
        }

        entity.addEffect(new MobEffectInstance(ModEffects.NEGATIVE_FIRE_MELON_EFFECT, 19));
        // Clearing the dirt leaves all 121 stone blocks with air above, so zero fires after this
        // tick is a real check.
        TestGame.fill(level, new BlockPos(-5, 64, -5), new BlockPos(5, 64, 5), Blocks.AIR);
        entity.tick();
        assertEquals(0, countFires());
    }

    private long countFires() {
        int fires = 0;
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-5, 64, -5), new BlockPos(5, 64, 5))) {
            fires += level.getBlockState(pos).is(Blocks.FIRE) ? 1 : 0;
        }
        return fires;
    }

    @Test
    void waterMelonKeepsAirAndSightUnderWaterAndItsHitsQuenchAndSlow() {
        TestGame.fill(level, new BlockPos(0, 64, 0), new BlockPos(0, 65, 0), Blocks.WATER);
        LivingEntity swimmer = entity(ModEffects.WATER_MELON_EFFECT, 0.5, 64, 0.5);
        swimmer.setAirSupply(10);
        swimmer.tick();
        assertEquals(300, swimmer.getAirSupply());
        assertTrue(swimmer.hasEffect(MobEffects.NIGHT_VISION));
        assertEquals(2, swimmer.getEffect(MobEffects.DOLPHINS_GRACE).getAmplifier());

        LivingEntity target = new LivingEntity(level);
        target.setRemainingFireTicks(100);
        // The swimmer is the attacker, so its effect acts on the hit. The target's 100 ticks of
        // fire go out, and it gains Slowness II for 100 ticks.
        target.hurtServer(level, TestGame.damage(level, DamageTypes.MOB_ATTACK, swimmer), 1);
        assertFalse(target.isOnFire());
        assertEquals(100, target.getEffect(MobEffects.SLOWNESS).getDuration());
        assertEquals(1, target.getEffect(MobEffects.SLOWNESS).getAmplifier());
    }

    @Test
    void negativeWaterMelonHurtsUnderWaterAndInRainAndResetsEachCounterWhenItsConditionEnds() {
        TestGame.fill(level, new BlockPos(0, 64, 0), new BlockPos(0, 65, 0), Blocks.WATER);
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(0.5, 64, 0.5);
        player.addEffect(new MobEffectInstance(ModEffects.NEGATIVE_WATER_MELON_EFFECT, 2000));
        // 39 ticks in water do no harm and the 40th takes 1 health, so the water counter hurts on
        // its fortieth tick.
        for (int tick = 0; tick < 39; tick++) {
            player.tick();
        }
        assertEquals(20, player.getHealth());
        player.tick();
        assertEquals(19, player.getHealth());
        // Over those 40 ticks, air falls by 2 per tick (300 - 80 = 220) and downward motion builds
        // by 0.04 per tick to -1.6.
        assertEquals(300 - 2 * 40, player.getAirSupply());
        assertEquals(-0.04 * 40, player.getDeltaMovement().y, 1e-9);
        assertInstanceOf(ClientboundSetEntityMotionPacket.class, player.connection.sent.get(39));

        player.tick();
        // After one more tick in water, the player moves to x 5.5, outside the water column, and
        // the next tick must zero the water counter.
        player.setPos(5.5, 64, 0.5);
        player.tick();
        assertEquals(0, player.getData(ModAttachmentTypes.NEG_WATERMELON_PLR_COUNT_WATER));

        level.setRainLevel(1);
        // 19 rain ticks stop one short of the 20 the rain counter needs. A dry tick then resets it
        // to 0, so the next 20 rain ticks cost exactly one more health, 19 to 18.
        for (int tick = 0; tick < 19; tick++) {
            player.tick();
        }
        level.setRainLevel(0);
        player.tick();
        assertEquals(0, player.getData(ModAttachmentTypes.NEG_WATERMELON_PLR_COUNT_RAIN));
        level.setRainLevel(1);
        for (int tick = 0; tick < 20; tick++) {
            player.tick();
        }
        assertEquals(18, player.getHealth());
    }

    @Test
    void airMelonSlowsLongFallsAndDeflectsOthersProjectilesButNotItsOwn() {
        // The entity starts at y 80, falling 1 block per tick. Fall distance 1 gives no Slow
        // Falling and 2 gives Slow Falling II, so the threshold lies above 1 and at most 2.
        LivingEntity entity = entity(ModEffects.AIR_MELON_EFFECT, 0, 80, 0);
        entity.setDeltaMovement(0, -1, 0);
        entity.fallDistance = 1;
        entity.tick();
        assertFalse(entity.hasEffect(MobEffects.SLOW_FALLING));
        entity.fallDistance = 2;
        entity.tick();
        assertEquals(1, entity.getEffect(MobEffects.SLOW_FALLING).getAmplifier());

        Projectile arrow = new Projectile(level);
        // The arrow belongs to another entity and moves +x. Hitting the holder must report false,
        // make the holder the owner and reverse x to -1.
        arrow.setOwner(new LivingEntity(level));
        arrow.setDeltaMovement(1, 0, 0);
        assertFalse(arrow.hitTargetOrDeflectSelf(new EntityHitResult(entity)));
        assertSame(entity, arrow.getOwner());
        assertEquals(-1, arrow.getDeltaMovement().x);

        // The holder now owns the arrow, so a second hit leaves x at -1 instead of flipping it
        // back. A hit on a fresh entity returns true.
        assertFalse(arrow.hitTargetOrDeflectSelf(new EntityHitResult(entity)));
        assertEquals(-1, arrow.getDeltaMovement().x);
        assertTrue(arrow.hitTargetOrDeflectSelf(new EntityHitResult(new LivingEntity(level))));
    }

    @Test
    void negativeAirMelonMultipliesKnockbackByTenPerLevelAndEarthMelonKeeps61Percent() {
        LivingEntity slippery = new LivingEntity(level);
        // Amplifier 1 is level two, so the expected -10 is strength 0.5 × 10 per level × 2,
        // opposite the +1 x direction passed in.
        slippery.addEffect(new MobEffectInstance(ModEffects.NEGATIVE_AIR_MELON_EFFECT, 100, 1));
        slippery.knockback(0.5, 1, 0);
        assertEquals(-10, slippery.getDeltaMovement().x, 1e-6);

        LivingEntity steady = entity(ModEffects.EARTH_MELON_EFFECT, 0, 64, 0);
        steady.knockback(1, 0, 1);
        assertEquals(-0.61, steady.getDeltaMovement().z, 1e-6);
    }

    @Test
    void earthMelonTakesNoFallDamageAndItsLongFallsSquashOthersNearby() {
        LivingEntity faller = entity(ModEffects.EARTH_MELON_EFFECT, 0, 64, 0);
        LivingEntity near = new LivingEntity(level);
        near.setPos(3, 64, 0);
        LivingEntity far = new LivingEntity(level);
        far.setPos(5, 64, 0);

        // A 7.9-block fall returns false and hurts nobody. 16 blocks take 3 from near (20 → 17),
        // and 20 blocks take another 5 (17 → 12). The faller keeps 20, and far, 5 blocks away, is
        // untouched.
        assertFalse(faller.causeFallDamage(7.9, 1, TestGame.damage(level, DamageTypes.FALL, null)));
        assertEquals(20, near.getHealth());
        faller.causeFallDamage(16, 1, TestGame.damage(level, DamageTypes.FALL, null));
        assertEquals(17, near.getHealth());
        faller.causeFallDamage(20, 1, TestGame.damage(level, DamageTypes.FALL, null));
        assertEquals(12, near.getHealth());
        assertEquals(20, faller.getHealth());
        assertEquals(20, far.getHealth());
    }

    @Test
    void negativeEarthMelonStopsJumpsSlowsAndDoublesFallDamageWithSlowness() {
        LivingEntity entity = entity(ModEffects.NEGATIVE_EARTH_MELON_EFFECT, 0, 64, 0);
        assertEquals(0, entity.getAttributeValue(Attributes.JUMP_STRENGTH));
        assertEquals(0.09, entity.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
        // A 5-block fall costs 4 health (20 → 16), the doubled fall the test name refers to, and
        // adds Slowness for 100 ticks.
        entity.causeFallDamage(5, 1, TestGame.damage(level, DamageTypes.FALL, null));
        assertEquals(16, entity.getHealth());
        assertEquals(100, entity.getEffect(MobEffects.SLOWNESS).getDuration());
    }
}
