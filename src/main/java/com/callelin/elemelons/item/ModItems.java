/*
 * Declares the mod's five food slices and five seed items in a NeoForge deferred item register
 * under the elemelons namespace, then hands that register to the mod event bus. Each field is a
 * DeferredItem whose factory runs only when the item registry event fires, so no Item is built at
 * class load. Slices are plain items whose food and consume settings come from ModFoodProperties.
 * Seeds are BlockItems that place the matching stem block from ModBlocks.
 */
package com.callelin.elemelons.item;

import com.callelin.elemelons.block.ModBlocks;
import com.callelin.elemelons.food.ModFoodProperties;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * Each name passed to registerItem below becomes the registry id elemelons:<name>, so a
     * repeated name would be rejected as a duplicate registration.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("elemelons");

    //========================================= Item entries =========================================
    public static final DeferredItem<Item> FIRE_MELON_SLICE = ITEMS.registerItem("fire_melon_slice", (Item.Properties properties) -> new Item(properties.food(
            ModFoodProperties.FIRE_MELON_SLICE, ModFoodProperties.FIRE_MELON_EFFECT).fireResistant()));

    public static final DeferredItem<Item> ICE_MELON_SLICE = ITEMS.registerItem("ice_melon_slice", (Item.Properties properties) -> new Item(properties.food(
            ModFoodProperties.ICE_MELON_SLICE, ModFoodProperties.ICE_MELON_EFFECT)));

    public static final DeferredItem<Item> WATER_MELON_SLICE = ITEMS.registerItem("water_melon_slice", (Item.Properties properties) -> new Item(properties.food(
            ModFoodProperties.WATER_MELON_SLICE, ModFoodProperties.WATER_MELON_EFFECT)));

    public static final DeferredItem<Item> AIR_MELON_SLICE = ITEMS.registerItem("air_melon_slice", (Item.Properties properties) -> new Item(properties.food(
            ModFoodProperties.AIR_MELON_SLICE, ModFoodProperties.AIR_MELON_EFFECT)));

    public static final DeferredItem<Item> EARTH_MELON_SLICE = ITEMS.registerItem("earth_melon_slice", (Item.Properties properties) -> new Item(properties.food(
            ModFoodProperties.EARTH_MELON_SLICE, ModFoodProperties.EARTH_MELON_EFFECT)));

    //=================================== Block entries as items =====================================
    public static final DeferredItem<Item> FIRE_MELON_SEED = ITEMS.registerItem("fire_melon_seed", properties ->
            new BlockItem(ModBlocks.FIRE_MELON_STEM.get(), properties));

    public static final DeferredItem<Item> WATER_MELON_SEED = ITEMS.registerItem("water_melon_seed", properties ->
            new BlockItem(ModBlocks.WATER_MELON_STEM.get(), properties));

    public static final DeferredItem<Item> AIR_MELON_SEED = ITEMS.registerItem("air_melon_seed", properties ->
            new BlockItem(ModBlocks.AIR_MELON_STEM.get(), properties));

    public static final DeferredItem<Item> ICE_MELON_SEED = ITEMS.registerItem("ice_melon_seed", properties ->
            new BlockItem(ModBlocks.ICE_MELON_STEM.get(), properties));

    public static final DeferredItem<Item> EARTH_MELON_SEED = ITEMS.registerItem("earth_melon_seed", properties ->
            new BlockItem(ModBlocks.EARTH_MELON_STEM.get(), properties));

    /**
     * Must be called with the mod event bus during setup, since no DeferredItem here resolves
     * through get() until the registry event has run.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
