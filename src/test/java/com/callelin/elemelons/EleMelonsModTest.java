/*
 * Checks the loaded mod as a whole: its id, the number of entries in each registry it fills, that
 * those entries all sit in the elemelons namespace, that the five melon blocks and one stem pair
 * exist, and that the config extension builds a screen for the same container.
 */
package com.callelin.elemelons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class EleMelonsModTest {
    @Test
    void theLauncherLoadsTheModWithEveryRegisterFilled() {
        assertEquals("elemelons", TestGame.GAME.container.getModId());
        // Expected totals per registry; adding a block, item, effect, potion, tab or attachment
        // type means raising the matching count here.
        Map<Registry<?>, Integer> counts = Map.of(BuiltInRegistries.BLOCK, 15, BuiltInRegistries.ITEM, 25,
                BuiltInRegistries.MOB_EFFECT, 10, BuiltInRegistries.POTION, 10, BuiltInRegistries.CREATIVE_MODE_TAB, 1,
                NeoForgeRegistries.ATTACHMENT_TYPES, 2);
        counts.forEach((registry, count) -> {
            // The registry's id is the failure message, so a wrong count names the registry it
            // came from.
            assertEquals(count, registry.registryKeySet().size(), registry.key().location().toString());
            // Every key must be in the elemelons namespace, so the counts above are this mod's
            // entries alone.
            assertTrue(registry.registryKeySet().stream().allMatch(key -> key.location().getNamespace().equals("elemelons")));
        });
        List<String> blocks = BuiltInRegistries.BLOCK.registryKeySet().stream().map(key -> key.location().getPath()).toList();
        assertTrue(blocks.containsAll(List.of("fire_melon", "ice_melon", "earth_melon", "water_melon", "air_melon",
                "fire_melon_stem", "fire_attached_melon_stem")));
        // The user name is the one TestGame passes to Launcher.load.
        assertEquals("Tester", Minecraft.getInstance().getUser().getName());
    }

    @Test
    void theConfigButtonGetsAConfigurationScreenForTheMod() {
        IConfigScreenFactory factory = TestGame.GAME.container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        // The cast fails if the factory builds another screen type; null is passed as the parent
        // screen.
        ConfigurationScreen screen = (ConfigurationScreen) factory.createScreen(TestGame.GAME.container, null);
        assertSame(TestGame.GAME.container, screen.mod);
    }
}
