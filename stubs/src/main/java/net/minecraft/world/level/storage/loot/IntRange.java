// Stand-in for Minecraft's integer range; a missing bound is null.
package net.minecraft.world.level.storage.loot;

public record IntRange(Integer min, Integer max) {
    public static IntRange upperBound(int max) {
        return new IntRange(null, max);
    }
}
