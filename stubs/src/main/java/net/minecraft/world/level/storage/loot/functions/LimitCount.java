// Stand-in for the loot function that limits the count.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.IntRange;

public record LimitCount(IntRange limiter) implements LootItemFunction {
    public static LimitCount limitCount(IntRange limiter) {
        return new LimitCount(limiter);
    }
}
