// Stand-in for a Minecraft biome.
package net.minecraft.world.level.biome;

public class Biome {
}
