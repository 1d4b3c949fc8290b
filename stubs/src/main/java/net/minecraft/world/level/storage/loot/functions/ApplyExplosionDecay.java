// Stand-in for the loot function that drops items with a chance falling as the blast grows.
package net.minecraft.world.level.storage.loot.functions;

public record ApplyExplosionDecay() implements LootItemFunction {
    public static ApplyExplosionDecay explosionDecay() {
        return new ApplyExplosionDecay();
    }
}
