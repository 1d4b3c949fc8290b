/*
 * Creates a deferred creative-tab register in the elemelons namespace and declares one tab that
 * lists every melon block, slice and seed. The register has to be attached to the mod event bus
 * through register(eventBus) before registration happens. Until then the ELE_MELON_TAB supplier
 * has no tab behind it. The tab's icon and contents are given as lambdas, so the items they
 * reference are looked up only when the tab is built or displayed.
 */
package com.callelin.elemelons.creativetab;

import com.callelin.elemelons.block.ModBlocks;
import com.callelin.elemelons.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "elemelons");

    /**
     * The icon is a supplier, so ICE_MELON_SLICE is resolved when the icon is first needed, after
     * items are registered, not when this field is initialised.
     */
    public static final Supplier<CreativeModeTab> ELE_MELON_TAB = CREATIVE_MODE_TABS.register("ele-melon-tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.ICE_MELON_SLICE.get()))
                    .title(Component.translatable("creativetabs.elemelon.ele_melon_tab"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // The order of accept calls sets the order in the tab: five blocks, then
                        // five slices, then five seeds. The element order differs inside each
                        // group.
                        output.accept(ModBlocks.FIRE_MELON_BLOCK);
                        output.accept(ModBlocks.ICE_MELON_BLOCK);
                        output.accept(ModBlocks.EARTH_MELON_BLOCK);
                        output.accept(ModBlocks.AIR_MELON_BLOCK);
                        output.accept(ModBlocks.WATER_MELON_BLOCK);
                        output.accept(ModItems.FIRE_MELON_SLICE);
                        output.accept(ModItems.ICE_MELON_SLICE);
                        output.accept(ModItems.WATER_MELON_SLICE);
                        output.accept(ModItems.AIR_MELON_SLICE);
                        output.accept(ModItems.EARTH_MELON_SLICE);
                        output.accept(ModItems.FIRE_MELON_SEED);
                        output.accept(ModItems.EARTH_MELON_SEED);
                        output.accept(ModItems.ICE_MELON_SEED);
                        output.accept(ModItems.AIR_MELON_SEED);
                        output.accept(ModItems.WATER_MELON_SEED);

                    }).build());



    /**
     * Must be given the mod event bus during mod construction so the tab gets registered.
     */
    public static void register(IEventBus eventBus){
        CREATIVE_MODE_TABS.register(eventBus);
    }

}
