// Stand-in for Minecraft's consumable presets.
package net.minecraft.world.item.component;

public class Consumables {
    public static Consumable.Builder defaultFood() {
        return Consumable.builder();
    }
}
