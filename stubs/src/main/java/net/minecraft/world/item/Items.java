// Stand-in for the vanilla items that the mod names.
package net.minecraft.world.item;

public class Items {
    public static final Item FERMENTED_SPIDER_EYE = new Item(new Item.Properties());
}
