package com.callelin.elemelons;

import com.callelin.elemelons.attachmentType.ModAttachmentTypes;
import com.callelin.elemelons.block.ModBlocks;
import com.callelin.elemelons.creativetab.ModCreativeTabs;
import com.callelin.elemelons.effect.ModEffects;
import com.callelin.elemelons.item.ModItems;
import com.callelin.elemelons.potion.ModPotion;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod("elemelons")
public class EleMelonsMod {
    public static final Logger LOGGER = LoggerFactory.getLogger(EleMelonsMod.class);

    /**
     * Registers every register of the mod on the mod event bus while the mod is constructed.
     */
    public EleMelonsMod(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModEffects.register(modEventBus);
        ModPotion.register(modEventBus);
        ModAttachmentTypes.register(modEventBus);
    }
}
