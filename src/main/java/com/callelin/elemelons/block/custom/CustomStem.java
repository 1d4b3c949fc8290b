package com.callelin.elemelons.block.custom;

import com.callelin.elemelons.extraMethod.CropsMethod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.AttachedStemBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stem that is planted on its stem support and grows, by CropsMethod's speed, only while the raw
 * brightness at it lies within minLight to maxLight inclusive.
 */
public class CustomStem extends StemBlock {
    private final ResourceKey<Block> fruit;
    private final ResourceKey<Block> attachedStem;
    private final TagKey<Block> stemSupport;
    private final TagKey<Block> fruitSupport;
    private final TagKey<Block> acceptedClose;
    private final int minLight;
    private final int maxLight;

    public CustomStem(ResourceKey<Block> fruit, ResourceKey<Block> attachedStem, ResourceKey<Item> seed,
                      TagKey<Block> stemSupport, TagKey<Block> fruitSupport, TagKey<Block> acceptedClose,
                      int minLight, int maxLight, BlockBehaviour.Properties properties) {
        super(fruit, attachedStem, seed, properties);
        this.fruit = fruit;
        this.attachedStem = attachedStem;
        this.stemSupport = stemSupport;
        this.fruitSupport = fruitSupport;
        this.acceptedClose = acceptedClose;
        this.minLight = minLight;
        this.maxLight = maxLight;
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        return state.is(stemSupport);
    }

    /**
     * Grows with one chance in (int) (25 / speed) + 1. Below age 7 it ages by one; at age 7 it
     * puts its fruit on a random side that is air over a fruit support, and turns into its
     * attached stem facing the fruit.
     */
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int light = level.getRawBrightness(pos, 0);
        if (light < minLight || light > maxLight) return;

        float speed = CropsMethod.getEleMelonGrowthSpeed(state, level, pos, stemSupport, acceptedClose);
        if (random.nextInt((int) (25.0F / speed) + 1) != 0) return;

        int age = state.getValue(AGE);
        if (age < 7) {
            level.setBlock(pos, state.setValue(AGE, age + 1), 2);
            return;
        }
        Direction direction = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        BlockPos fruitPos = pos.relative(direction);
        if (level.getBlockState(fruitPos).isAir() && level.getBlockState(fruitPos.below()).is(fruitSupport)) {
            level.setBlockAndUpdate(fruitPos, BuiltInRegistries.BLOCK.getValue(fruit).defaultBlockState());
            level.setBlockAndUpdate(pos, BuiltInRegistries.BLOCK.getValue(attachedStem).defaultBlockState()
                    .setValue(AttachedStemBlock.FACING, direction));
        }
    }
}
