// Stand-in for a loot function.
package net.minecraft.world.level.storage.loot.functions;

public interface LootItemFunction {
}
