/*
 * Creates block tag keys in the elemelons namespace, three for each melon element plus one for
 * melting and one for freezing. Which blocks belong to each tag is decided by data pack tag files,
 * not by this code. A key is only an identifier, so an absent or empty tag file makes that tag
 * match no block. The nested Items class holds only an item key factory.
 */
package com.callelin.elemelons.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Items {
        /**
         * Builds an item tag key elemelons:<name>, the item counterpart of Blocks.createTag.
         */
        private static TagKey<Item> createTag(String name) {
            return ItemTags.create(Identifier.fromNamespaceAndPath("elemelons", name));
        }
    }

    public static class Blocks {
        //FIRE_MELON
        public static final TagKey<Block> FIRE_STEM_SUPPORT = createTag("fire_stem_support");
        public static final TagKey<Block> FIRE_FRUIT_SUPPORT = createTag("fire_fruit_support");
        public static final TagKey<Block> FIRE_MELON_ACCEPTED_CLOSE = createTag("fire_melon_accepted_close");
        //WATER_MELON
        public static final TagKey<Block> WATER_STEM_SUPPORT = createTag("water_stem_support");
        public static final TagKey<Block> WATER_FRUIT_SUPPORT = createTag("water_fruit_support");
        public static final TagKey<Block> WATER_MELON_ACCEPTED_CLOSE = createTag("water_melon_accepted_close");
        //ICE_MELON
        public static final TagKey<Block> ICE_STEM_SUPPORT = createTag("ice_stem_support");
        public static final TagKey<Block> ICE_FRUIT_SUPPORT = createTag("ice_fruit_support");
        public static final TagKey<Block> ICE_MELON_ACCEPTED_CLOSE = createTag("ice_melon_accepted_close");
        //AIR_MELON
        public static final TagKey<Block> AIR_STEM_SUPPORT = createTag("air_stem_support");
        public static final TagKey<Block> AIR_FRUIT_SUPPORT = createTag("air_fruit_support");
        public static final TagKey<Block> AIR_MELON_ACCEPTED_CLOSE = createTag("air_melon_accepted_close");
        //EARTH_MELON
        public static final TagKey<Block> EARTH_STEM_SUPPORT = createTag("earth_stem_support");
        public static final TagKey<Block> EARTH_FRUIT_SUPPORT = createTag("earth_fruit_support");
        public static final TagKey<Block> EARTH_MELON_ACCEPTED_CLOSE = createTag("earth_melon_accepted_close");

        /**
         * These two are not grouped per element like the ones above. Their block lists also come
         * only from data files.
         */
        public static final TagKey<Block> FIRE_MELON_CAN_MELT = createTag("fire_melon_can_melt");
        public static final TagKey<Block> ICE_MELON_CAN_FREEZE = createTag("ice_melon_can_freeze");


        /**
         * Every field above goes through this method. Tag keys with equal identifiers are interned
         * to one key, so two fields with the same name would refer to the same tag.
         */
        private static TagKey<Block> createTag(String name) {
            return BlockTags.create(Identifier.fromNamespaceAndPath("elemelons", name));
        }
    }
}
