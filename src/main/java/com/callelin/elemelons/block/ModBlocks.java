/*
 * Declares the mod's blocks in a deferred register: five melon fruit blocks, plus, for each melon
 * type, a growing stem and an attached stem. Each stem and attached stem names the other, its
 * fruit and its seed by registry key. Every entry goes through registerBlock, which also registers
 * a same-named BlockItem in the items register, so each block has a matching item. No block
 * instance is built when the class loads; the factories run only after register() has hooked the
 * register onto the mod event bus and the game fires block registration.
 */
package com.callelin.elemelons.block;

import com.callelin.elemelons.block.custom.AirMelon;
import com.callelin.elemelons.block.custom.CustomAttachedStem;
import com.callelin.elemelons.block.custom.CustomStem;
import com.callelin.elemelons.block.custom.FireMelon;
import com.callelin.elemelons.block.custom.IceMelon;
import com.callelin.elemelons.block.custom.WaterMelon;
import com.callelin.elemelons.item.ModItems;
import com.callelin.elemelons.tags.ModTags;

import java.util.function.Function;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * All blocks land in the "elemelons" namespace, so a name like fire_melon becomes
     * elemelons:fire_melon.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("elemelons");

    /**
     * The factory receives properties from the register and adds hardness 1, wooden sounds,
     * destruction when pushed, random ticks and a constant light level of 10. The leading
     * arguments are passed to FireMelon as given.
     */
    public static final DeferredBlock<Block> FIRE_MELON_BLOCK = registerBlock("fire_melon",
            properties -> new FireMelon(true, ParticleTypes.FLAME, 40, 4,
                    ModTags.Blocks.FIRE_MELON_CAN_MELT,
                    properties.strength(1f).sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY)
                            .randomTicks()
                            .lightLevel(state -> 10)));
    /**
     * Unlike the fire melon, this passes false, null and 0 for the first three arguments.
     * noOcclusion stops neighbouring faces from being culled against it.
     */
    public static final DeferredBlock<Block> ICE_MELON_BLOCK = registerBlock("ice_melon",
            properties -> new IceMelon(false, null, 0, 4,
                    ModTags.Blocks.ICE_MELON_CAN_FREEZE,
                    properties.strength(1f).sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY)
                            .noOcclusion()
                            .randomTicks()));
    /**
     * A plain Block with only the shared hardness, sound and push settings, with no custom class
     * and no random ticks.
     */
    public static final DeferredBlock<Block> EARTH_MELON_BLOCK = registerBlock("earth_melon",
            properties -> new Block(properties.strength(1f).sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY)));
    /**
     * Light depends on state: 15 when IN_WATER is present and true, otherwise 0. The hasProperty
     * check keeps getValue from throwing on a state that lacks the property.
     */
    public static final DeferredBlock<Block>  WATER_MELON_BLOCK = registerBlock("water_melon",
            properties -> new WaterMelon(false,null, 0, 0, null,
                    properties.strength(1f).sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY).lightLevel(state -> state.hasProperty(WaterMelon.IN_WATER) && (state.getValue(WaterMelon.IN_WATER)) ? 15 : 0)));
    public static final DeferredBlock<Block> AIR_MELON_BLOCK = registerBlock("air_melon",
            properties -> new AirMelon(false, null, 0, 0, null,
                    properties.strength(1f).sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY)));

    /**
     * Refers to FIRE_MELON_STEM before its declaration. This compiles because the name is
     * qualified, and it works because the lambda runs only at registration, after all static
     * fields are set. getKey() yields the registry key, so no block instance is needed.
     */
    public static final DeferredBlock<Block> FIRE_MELON_ATTACHED_STEM = registerBlock("fire_attached_melon_stem",
            properties -> new CustomAttachedStem(ModBlocks.FIRE_MELON_STEM.getKey(), ModBlocks.FIRE_MELON_BLOCK.getKey(),
                    ModItems.FIRE_MELON_SEED.getKey(), ModTags.Blocks.FIRE_STEM_SUPPORT, properties.noLootTable().noCollision()));
    /**
     * Stem and attached stem point at each other by key, which lets the pair refer to each other
     * without an initialisation cycle. Both have noLootTable and noCollision, but only the growing
     * stem gets random ticks.
     */
    public static final DeferredBlock<Block> FIRE_MELON_STEM = registerBlock("fire_melon_stem",
            properties -> new CustomStem(ModBlocks.FIRE_MELON_BLOCK.getKey(), ModBlocks.FIRE_MELON_ATTACHED_STEM.getKey(),
                    ModItems.FIRE_MELON_SEED.getKey(), ModTags.Blocks.FIRE_STEM_SUPPORT, ModTags.Blocks.FIRE_FRUIT_SUPPORT, ModTags.Blocks.FIRE_MELON_ACCEPTED_CLOSE,
                    12, 24, properties.noLootTable().noCollision().randomTicks()));

    public static final DeferredBlock<Block> EARTH_MELON_ATTACHED_STEM = registerBlock("earth_attached_melon_stem",
            properties -> new CustomAttachedStem(ModBlocks.EARTH_MELON_STEM.getKey(), ModBlocks.EARTH_MELON_BLOCK.getKey(),
                    ModItems.EARTH_MELON_SEED.getKey(), ModTags.Blocks.EARTH_STEM_SUPPORT, properties.noLootTable().noCollision()));
    /**
     * Same structure as the fire pair; only the keys, the tags and the two numbers 2 and 10
     * differ.
     */
    public static final DeferredBlock<Block> EARTH_MELON_STEM = registerBlock("earth_melon_stem",
            properties -> new CustomStem(ModBlocks.EARTH_MELON_BLOCK.getKey(), ModBlocks.EARTH_MELON_ATTACHED_STEM.getKey(),
                    ModItems.EARTH_MELON_SEED.getKey(), ModTags.Blocks.EARTH_STEM_SUPPORT, ModTags.Blocks.EARTH_FRUIT_SUPPORT, ModTags.Blocks.EARTH_MELON_ACCEPTED_CLOSE,
                    2, 10, properties.noLootTable().noCollision().randomTicks()));

    public static final DeferredBlock<Block> WATER_MELON_ATTACHED_STEM = registerBlock("water_attached_melon_stem",
            properties -> new CustomAttachedStem(ModBlocks.WATER_MELON_STEM.getKey(), ModBlocks.WATER_MELON_BLOCK.getKey(),
                    ModItems.WATER_MELON_SEED.getKey(), ModTags.Blocks.WATER_STEM_SUPPORT, properties.noLootTable().noCollision()));
    /**
     * Same structure again, with the water keys, tags and the numbers 1 and 12.
     */
    public static final DeferredBlock<Block> WATER_MELON_STEM = registerBlock("water_melon_stem",
            properties -> new CustomStem(ModBlocks.WATER_MELON_BLOCK.getKey(), ModBlocks.WATER_MELON_ATTACHED_STEM.getKey(),
                    ModItems.WATER_MELON_SEED.getKey(), ModTags.Blocks.WATER_STEM_SUPPORT, ModTags.Blocks.WATER_FRUIT_SUPPORT, ModTags.Blocks.WATER_MELON_ACCEPTED_CLOSE,
                    1, 12, properties.noLootTable().noCollision().randomTicks()));

    public static final DeferredBlock<Block> ICE_MELON_ATTACHED_STEM = registerBlock("ice_attached_melon_stem",
            properties -> new CustomAttachedStem(ModBlocks.ICE_MELON_STEM.getKey(), ModBlocks.ICE_MELON_BLOCK.getKey(),
                    ModItems.ICE_MELON_SEED.getKey(), ModTags.Blocks.ICE_STEM_SUPPORT, properties.noLootTable().noCollision()));
    /**
     * Same structure, with the ice keys, tags and the numbers 8 and 24.
     */
    public static final DeferredBlock<Block> ICE_MELON_STEM = registerBlock("ice_melon_stem",
            properties -> new CustomStem(ModBlocks.ICE_MELON_BLOCK.getKey(), ModBlocks.ICE_MELON_ATTACHED_STEM.getKey(),
                    ModItems.ICE_MELON_SEED.getKey(), ModTags.Blocks.ICE_STEM_SUPPORT, ModTags.Blocks.ICE_FRUIT_SUPPORT, ModTags.Blocks.ICE_MELON_ACCEPTED_CLOSE,
                    8, 24, properties.noLootTable().noCollision().randomTicks()));

    public static final DeferredBlock<Block> AIR_MELON_ATTACHED_STEM = registerBlock("air_attached_melon_stem",
            properties -> new CustomAttachedStem(ModBlocks.AIR_MELON_STEM.getKey(), ModBlocks.AIR_MELON_BLOCK.getKey(),
                    ModItems.AIR_MELON_SEED.getKey(), ModTags.Blocks.AIR_STEM_SUPPORT, properties.noLootTable().noCollision()));
    /**
     * Same structure, with the air keys, tags and the numbers 15 and 24.
     */
    public static final DeferredBlock<Block> AIR_MELON_STEM = registerBlock("air_melon_stem",
            properties -> new CustomStem(ModBlocks.AIR_MELON_BLOCK.getKey(), ModBlocks.AIR_MELON_ATTACHED_STEM.getKey(),
                    ModItems.AIR_MELON_SEED.getKey(), ModTags.Blocks.AIR_STEM_SUPPORT, ModTags.Blocks.AIR_FRUIT_SUPPORT, ModTags.Blocks.AIR_MELON_ACCEPTED_CLOSE,
                    15, 24, properties.noLootTable().noCollision().randomTicks()));

    /**
     * Registers the block from the factory, then its item under the same name. Returning the
     * holder lets the static fields be read later with get() or getKey().
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Function<BlockBehaviour.Properties, T> function) {
        DeferredBlock<T> toReturn = BLOCKS.registerBlock(name, function);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block > void registerBlockItem(String name, DeferredBlock<T> block) {
        // The item factory runs only when items are registered, after blocks, so block.get()
        // resolves at that point instead of at class load, when the block does not exist yet.
        // useBlockDescriptionPrefix gives the item the block's translation key.
        ModItems.ITEMS.registerItem(name, properties -> new BlockItem(block.get(), properties.useBlockDescriptionPrefix()));
    }

    /**
     * Must be called once with the mod event bus during mod construction; without it, the deferred
     * register never receives the registration event and none of these blocks or their items
     * exist.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
