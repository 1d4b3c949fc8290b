// Stand-in for a Minecraft enchantment.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
