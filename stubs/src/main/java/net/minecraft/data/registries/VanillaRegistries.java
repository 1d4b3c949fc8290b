// Stand-in for the game's own datapack registries: the entries and tags that the mod looks up.
package net.minecraft.data.registries;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

public class VanillaRegistries {
    /**
     * Only enchantments, biomes and damage types, with few entries each, exist here; the game's
     * lookup holds every vanilla registry.
     */
    public static HolderLookup.Provider createLookup() {
        Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
        enchantments.register(Enchantments.FORTUNE, new Enchantment());

        Registry<Biome> biomes = new Registry<>(Registries.BIOME);
        List<Biome> overworld = List.of(Biomes.SNOWY_PLAINS, Biomes.SNOWY_BEACH, Biomes.SNOWY_SLOPES, Biomes.SNOWY_TAIGA,
                Biomes.FROZEN_PEAKS, Biomes.LUSH_CAVES).stream().map(key -> biomes.register(key, new Biome()).value()).toList();
        biomes.tags.put(BiomeTags.IS_OVERWORLD, overworld);
        // Empty in this stub, while the game fills these tags with its deep ocean and Nether
        // biomes.
        biomes.tags.put(BiomeTags.IS_DEEP_OCEAN, List.of());
        biomes.tags.put(BiomeTags.IS_NETHER, List.of());

        Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE);
        DamageType inFire = damageTypes.register(DamageTypes.IN_FIRE, new DamageType("inFire", 0.1F, DamageEffects.BURNING)).value();
        damageTypes.register(DamageTypes.FALL, new DamageType("fall", 0, DamageEffects.HURT));
        damageTypes.register(DamageTypes.MOB_ATTACK, new DamageType("mob", 0.1F, DamageEffects.HURT));
        damageTypes.tags.put(DamageTypeTags.IS_FIRE, List.of(inFire));

        return new HolderLookup.Provider(List.of(enchantments, biomes, damageTypes));
    }
}
