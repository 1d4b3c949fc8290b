// Stand-in for the part of NeoForge that loads this mod as the client: the buses, the mod's construction,
// registration, data generation loaded as the game's data, and the client events. Argument: the user name.
package net.neoforged.fml.loading;

import com.callelin.elemelons.EleMelonsMod;
import com.callelin.elemelons.EleMelonsModClient;
import com.callelin.elemelons.datagen.DataGenerators;
import com.callelin.elemelons.event.ModEvents;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.locale.Language;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
    private static Launcher loaded;

    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final ModContainer container = new ModContainer(readModId());
    public final PackOutput generated = new PackOutput();
    public final HolderLookup.Provider registries;
    public final RegisterColorHandlersEvent.BlockTintSources tintSources = new RegisterColorHandlersEvent.BlockTintSources();
    public final PotionBrewing potionBrewing;

    public static void main(String[] args) {
        load(args.length > 0 ? args[0] : "Player");
    }

    /**
     * Loads the mod once in this process; later calls get what the first one loaded.
     */
    public static synchronized Launcher load(String userName) {
        if (loaded == null) {
            loaded = new Launcher(userName);
        }
        return loaded;
    }

    private Launcher(String userName) {
        new Minecraft(new User(userName));
        new EleMelonsMod(modBus, container);
        new EleMelonsModClient(container);
        // The whole class goes on one bus, chosen by whether any handler takes a mod-bus event,
        // whereas NeoForge routes each handler by its own event type.
        for (Class<?> subscriber : List.of(ModEvents.class, EleMelonsModClient.class, DataGenerators.class)) {
            (listensOnModBus(subscriber) ? modBus : NeoForge.EVENT_BUS).register(subscriber);
        }
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.MOB_EFFECT,
                BuiltInRegistries.POTION, BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.ATTACHMENT_TYPES)) {
            modBus.post(new RegisterEvent(registry));
            List<String> ids = registry.registryKeySet().stream().map(key -> key.location().toString()).toList();
            System.out.println(registry.key().location() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        registries = modBus.post(new GatherDataEvent.Client(generated)).run(VanillaRegistries.createLookup());
        BuiltInRegistries.BLOCK.bindTags(generated.tags);
        Language.inject(Language.loadFrom(container.getModId()));
        modBus.post(new FMLClientSetupEvent());
        modBus.post(tintSources);
        potionBrewing = NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(new PotionBrewing.Builder())).getBuilder().build();
    }

    public ServerLevel createLevel() {
        return new ServerLevel(registries);
    }

    private static boolean listensOnModBus(Class<?> subscriber) {
        return Arrays.stream(subscriber.getDeclaredMethods()).anyMatch(method -> method.isAnnotationPresent(SubscribeEvent.class)
                && IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]));
    }

    private static String readModId() {
        try (InputStream toml = Launcher.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.readAllBytes(), StandardCharsets.UTF_8));
            if (!modId.find()) {
                throw new IllegalStateException("neoforge.mods.toml names no modId");
            }
            return modId.group(1);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read neoforge.mods.toml", e);
        }
    }
}
