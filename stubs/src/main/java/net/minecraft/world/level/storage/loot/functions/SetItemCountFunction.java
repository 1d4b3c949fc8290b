// Stand-in for the loot function that sets the count.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public record SetItemCountFunction(UniformGenerator value) implements LootItemFunction {
    public static SetItemCountFunction setCount(UniformGenerator value) {
        return new SetItemCountFunction(value);
    }
}
