/*
 * Registers an item tag provider for the elemelons namespace whose addTags adds nothing, so it
 * produces no item tags.
 */
package com.callelin.elemelons.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ItemTagsProvider;

public class ModItemTagProvider extends ItemTagsProvider {
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "elemelons");
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {

    }
}
