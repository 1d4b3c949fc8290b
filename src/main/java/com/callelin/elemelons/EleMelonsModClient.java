/*
 * Client-only setup for the mod: the constructor hooks a config screen into the mod list, a setup
 * handler logs a greeting and the local user name, and five event handlers each build a tint
 * source for one melon type's stem and attached stem. Every tint maps the stem's growth age to an
 * opaque ARGB colour by shifting its channels linearly from a fixed start, so stems change hue as
 * they grow. The handlers share no state and do not depend on each other's order.
 */
package com.callelin.elemelons;

import com.callelin.elemelons.block.ModBlocks;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "elemelons", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "elemelons", value = Dist.CLIENT)
public class EleMelonsModClient {
    public EleMelonsModClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        EleMelonsMod.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Reads the account name from the running client instance, which exists only on the client
        // side.
        EleMelonsMod.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    @SubscribeEvent
    public static void registerFireStemBlockColors(RegisterColorHandlersEvent.BlockTintSources event) {
        // Created once per event; the game calls color() with a block state of the registered
        // blocks, so the result depends only on that state.
        BlockTintSource fireMelonTint = new BlockTintSource() {
            @Override
            public int color(BlockState blockState) {
                int age = 0;
                // States without the AGE property are treated as fully grown (age 7), which gives
                // the far end of the colour ramp; stems that do have the property hold ages 0 to
                // 7.
                if (!blockState.hasProperty(StemBlock.AGE)) {
                    age = 7;
                } else {
                    age = blockState.getValue(StemBlock.AGE);
                }
                int alpha = 255;
                int red = 255;
                // Green falls by 30 per age step: age 0 gives 0xFFFFFF00 (yellow), and age 7 gives
                // 255 - 210 = 45, so 0xFFFF2D00 (deep orange-red).
                int green = 255 - (age * 30);
                int blue = 0;
                // Packs the channels as 0xAARRGGBB. For ages 0 to 7, every channel in all five
                // tints stays within 0..255, so no shifted value spills into its neighbour.
                return (alpha << 24) | (red << 16) | (green << 8) | blue;
            }
        };
        // The same tint source covers both the growing and the attached stem. Calling .get()
        // resolves the deferred blocks, which requires block registration to have finished before
        // this event fires.
        event.register(List.of(fireMelonTint),
                ModBlocks.FIRE_MELON_STEM.get(), ModBlocks.FIRE_MELON_ATTACHED_STEM.get());
    }
    @SubscribeEvent
    public static void registerEarthStemBlockColors(RegisterColorHandlersEvent.BlockTintSources event) {
        BlockTintSource earthMelonTint = new BlockTintSource() {
            @Override
            public int color(BlockState blockState) {
                int age = 0;
                if (!blockState.hasProperty(StemBlock.AGE)) {
                    age = 7;
                } else {
                    age = blockState.getValue(StemBlock.AGE);
                }
                int alpha = 255;
                // Starts at yellow (0xFFFFFF00) at age 0 and moves toward brown; age 7 gives red
                // 143, green 73 and blue 21, which is 0xFF8F4915.
                int red = 255 - (age * 16);
                int green = 255 - (age * 26);
                int blue = age * 3;
                return (alpha << 24) | (red << 16) | (green << 8) | blue;
            }
        };
        event.register(List.of(earthMelonTint),
                ModBlocks.EARTH_MELON_STEM.get(), ModBlocks.EARTH_MELON_ATTACHED_STEM.get());

    }
    @SubscribeEvent
    public static void registerWaterStemBlockColors(RegisterColorHandlersEvent.BlockTintSources event) {
        BlockTintSource waterMelonTint = new BlockTintSource() {
            @Override
            public int color(BlockState blockState) {
                int age = 0;
                if (!blockState.hasProperty(StemBlock.AGE)) {
                    age = 7;
                } else {
                    age = blockState.getValue(StemBlock.AGE);
                }
                int alpha = 255;
                // Age 0 gives yellow (0xFFFFFF00); age 7 gives red 45, green 150 and blue 175,
                // which is 0xFF2D96AF.
                int red = 255 - (age * 30);
                int green = 255 - (age * 15);
                int blue = age * 25;
                return (alpha << 24) | (red << 16) | (green << 8) | blue;
            }
        };
        event.register(List.of(waterMelonTint),
                ModBlocks.WATER_MELON_STEM.get(), ModBlocks.WATER_MELON_ATTACHED_STEM.get());

    }
    @SubscribeEvent
    public static void registerIceStemBlockColors(RegisterColorHandlersEvent.BlockTintSources event) {
        BlockTintSource iceMelonTint = new BlockTintSource() {
            @Override
            public int color(BlockState blockState) {
                int age = 0;
                if (!blockState.hasProperty(StemBlock.AGE)) {
                    age = 7;
                } else {
                    age = blockState.getValue(StemBlock.AGE);
                }
                int alpha = 255;
                // Red starts at 100 instead of 255, so even age 0 is pale cyan (0xFF64FFFF); age 7
                // gives red 16 and green 220, which is 0xFF10DCFF.
                int red = 100 - (age * 12);
                int green = 255 - (age * 5);
                int blue = 255;
                return (alpha << 24) | (red << 16) | (green << 8) | blue;
            }
        };
        event.register(List.of(iceMelonTint),
                ModBlocks.ICE_MELON_STEM.get(), ModBlocks.ICE_MELON_ATTACHED_STEM.get());

    }
    @SubscribeEvent
    public static void registerAirStemBlockColors(RegisterColorHandlersEvent.BlockTintSources event) {
        BlockTintSource airMelonTint = new BlockTintSource() {
            @Override
            public int color(BlockState blockState) {
                int age = 0;
                if (!blockState.hasProperty(StemBlock.AGE)) {
                    age = 7;
                } else {
                    age = blockState.getValue(StemBlock.AGE);
                }
                int alpha = 255;
                // Age 0 gives 0xFFCDFFFF; age 7 gives red 149 and green 220, which is 0xFF95DCFF.
                int red = 205 - (age * 8);
                int green = 255 - (age * 5);
                int blue = 255;
                return (alpha << 24) | (red << 16) | (green << 8) | blue;
            }
        };
        event.register(List.of(airMelonTint),
                ModBlocks.AIR_MELON_STEM.get(), ModBlocks.AIR_MELON_ATTACHED_STEM.get());
    }
}
