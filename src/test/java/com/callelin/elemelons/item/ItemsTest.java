/*
 * Checks the mod's items both in play and through the registries: eating a slice, fire resistance
 * of slices, the brewing recipes and their potions, the creative tab, and that the language file
 * names every registered key. Each test builds its own state, either a level per seed or the
 * shared potion brewing of TestGame.GAME. It uses assertSame wherever holders or items must be the
 * registered objects themselves.
 */
package com.callelin.elemelons.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callelin.elemelons.TestGame;
import com.callelin.elemelons.block.ModBlocks;
import com.callelin.elemelons.creativetab.ModCreativeTabs;
import com.callelin.elemelons.effect.ModEffects;
import com.callelin.elemelons.potion.ModPotion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.ItemLike;

import org.junit.jupiter.api.Test;

class ItemsTest {
    @Test
    void eatingASliceFeedsAndOnARollUnder03GivesItsElementsEffect() {
        // Each seed gets a new level and player, so each iteration eats once from a fresh state.
        for (long seed = 0; seed < 10; seed++) {
            ServerLevel level = TestGame.level(seed);
            ServerPlayer player = new ServerPlayer(level);
            new ItemStack(ModItems.WATER_MELON_SLICE.get()).finishUsingItem(level, player);
            // One slice gives 1 food and 0.5 saturation, whatever the roll.
            assertEquals(1, player.getFoodData().getFoodLevel());
            assertEquals(0.5f, player.getFoodData().getSaturationLevel());
            // Replays the roll with a new source seeded like the level. The test expects the
            // slice's chance to be that source's first nextFloat, with a value under 0.3 giving
            // the effect for 100 ticks.
            RandomSource replay = RandomSource.create();
            replay.setSeed(seed);
            boolean rolled = replay.nextFloat() < 0.3f;
            assertEquals(rolled, player.hasEffect(ModEffects.WATER_MELON_EFFECT));
            if (rolled) {
                assertEquals(100, player.getEffect(ModEffects.WATER_MELON_EFFECT).getDuration());
            }
            // Eating never gives the negative effect, on any seed.
            assertFalse(player.hasEffect(ModEffects.NEGATIVE_WATER_MELON_EFFECT));
        }
        ServerLevel level = TestGame.level(1);
        // Fire damage cannot hurt a fire slice stack, while an ice slice stays vulnerable as the
        // control.
        assertFalse(new ItemStack(ModItems.FIRE_MELON_SLICE.get()).canBeHurtBy(TestGame.damage(level, DamageTypes.IN_FIRE, null)));
        assertTrue(new ItemStack(ModItems.ICE_MELON_SLICE.get()).canBeHurtBy(TestGame.damage(level, DamageTypes.IN_FIRE, null)));
    }

    @Test
    void eachSliceBrewsTheAwkwardPotionIntoItsPotionAndASpiderEyeIntoTheNegativeOne() {
        PotionBrewing brewing = TestGame.GAME.potionBrewing;
        // Each row is read by index: slice, potion, its effect, negative potion, negative effect.
        List<List<Object>> elements = List.of(
                List.of(ModItems.FIRE_MELON_SLICE, ModPotion.FIRE_MELON_POTION, ModEffects.FIRE_MELON_EFFECT, ModPotion.NEGATIVE_FIRE_MELON_POTION, ModEffects.NEGATIVE_FIRE_MELON_EFFECT),
                List.of(ModItems.ICE_MELON_SLICE, ModPotion.ICE_MELON_POTION, ModEffects.ICE_MELON_EFFECT, ModPotion.NEGATIVE_ICE_MELON_POTION, ModEffects.NEGATIVE_ICE_MELON_EFFECT),
                List.of(ModItems.WATER_MELON_SLICE, ModPotion.WATER_MELON_POTION, ModEffects.WATER_MELON_EFFECT, ModPotion.NEGATIVE_WATER_MELON_POTION, ModEffects.NEGATIVE_WATER_MELON_EFFECT),
                List.of(ModItems.AIR_MELON_SLICE, ModPotion.AIR_MELON_POTION, ModEffects.AIR_MELON_EFFECT, ModPotion.NEGATIVE_AIR_MELON_POTION, ModEffects.NEGATIVE_AIR_MELON_EFFECT),
                List.of(ModItems.EARTH_MELON_SLICE, ModPotion.EARTH_MELON_POTION, ModEffects.EARTH_MELON_EFFECT, ModPotion.NEGATIVE_EARTH_MELON_POTION, ModEffects.NEGATIVE_EARTH_MELON_EFFECT));
        for (List<Object> element : elements) {
            // The awkward potion plus a slice must give the registered potion holder itself. A
            // fermented spider eye on that result must give its negative, and durations 2900 and
            // 2000 are checked.
            Holder<Potion> potion = brewing.mix(((ItemLike) element.get(0)).asItem(), Potions.AWKWARD);
            assertSame(element.get(1), potion);
            assertEffect(potion, element.get(2), 2900);
            Holder<Potion> negative = brewing.mix(Items.FERMENTED_SPIDER_EYE, potion);
            assertSame(element.get(3), negative);
            assertEffect(negative, element.get(4), 2000);
        }
    }

    /**
     * Checks only the potion's first effect, by identity and duration.
     */
    private static void assertEffect(Holder<Potion> potion, Object effect, int duration) {
        assertSame(effect, potion.value().getEffects().get(0).getEffect());
        assertEquals(duration, potion.value().getEffects().get(0).getDuration());
    }

    @Test
    void theTabShowsItsIconTitleAndFifteenEntriesInOrder() {
        CreativeModeTab tab = ModCreativeTabs.ELE_MELON_TAB.get();
        assertSame(ModItems.ICE_MELON_SLICE.get(), tab.getIconItem().getItem());
        assertEquals("EleMelons", tab.getDisplayName().getString());
        // List equality checks count and order: the five blocks, then the slices, then the seeds,
        // each group in its own element order.
        List<Item> expected = List.of(ModBlocks.FIRE_MELON_BLOCK.asItem(), ModBlocks.ICE_MELON_BLOCK.asItem(),
                ModBlocks.EARTH_MELON_BLOCK.asItem(), ModBlocks.AIR_MELON_BLOCK.asItem(), ModBlocks.WATER_MELON_BLOCK.asItem(),
                ModItems.FIRE_MELON_SLICE.get(), ModItems.ICE_MELON_SLICE.get(), ModItems.WATER_MELON_SLICE.get(),
                ModItems.AIR_MELON_SLICE.get(), ModItems.EARTH_MELON_SLICE.get(), ModItems.FIRE_MELON_SEED.get(),
                ModItems.EARTH_MELON_SEED.get(), ModItems.ICE_MELON_SEED.get(), ModItems.AIR_MELON_SEED.get(),
                ModItems.WATER_MELON_SEED.get());
        assertEquals(expected, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void theLangFileNamesEverythingTheModRegistersAndTheTabTitle() {
        // Four fixed keys, for the tab title and the three death messages.
        List<String> keys = new ArrayList<>(List.of("creativetabs.elemelon.ele_melon_tab", "death.attack.fire_melon_damage",
                "death.attack.negative_water_melon_damage", "death.attack.squashed_damage"));
        // Blocks and effects get keys under the elemelons namespace, items use their own
        // description id, and each potion is named in four item forms.
        BuiltInRegistries.BLOCK.registryKeySet().forEach(key -> keys.add("block.elemelons." + key.location().getPath()));
        BuiltInRegistries.ITEM.registryKeySet().forEach(key -> keys.add(BuiltInRegistries.ITEM.getValue(key).getDescriptionId()));
        BuiltInRegistries.MOB_EFFECT.registryKeySet().forEach(key -> keys.add("effect.elemelons." + key.location().getPath()));
        for (String form : List.of("potion", "splash_potion", "lingering_potion", "tipped_arrow")) {
            BuiltInRegistries.POTION.registryKeySet().forEach(key ->
                    keys.add("item.minecraft." + form + ".effect." + BuiltInRegistries.POTION.getValue(key).name()));
        }
        // The sum follows the order of the adds: 4 fixed keys, 15 blocks, 25 items, 10 effects and
        // 10 potions × 4 forms = 40, making 94 keys in all.
        assertEquals(4 + 15 + 25 + 10 + 40, keys.size());
        // A missing key fails with the key itself as the message.
        keys.forEach(key -> assertTrue(Language.getInstance().has(key), key));
        // The fire stem's item carries the block's description id, not an item key.
        assertEquals("block.elemelons.fire_melon_stem", ModBlocks.FIRE_MELON_STEM.asItem().getDescriptionId());
    }
}
