// Stand-in for Minecraft's block predicates: the kind and what each factory is given; nothing evaluates them.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;

import net.minecraft.core.Vec3i;
import net.minecraft.world.level.block.Block;

/**
 * A record of a kind name and its arguments that nothing can test, unlike Minecraft, where each
 * predicate is tested against a level and a position.
 */
public record BlockPredicate(String type, List<?> arguments) {
    public static BlockPredicate matchesBlocks(Vec3i offset, Block... blocks) {
        return new BlockPredicate("matching_blocks", List.of(offset, List.of(blocks)));
    }

    public static BlockPredicate matchesBlocks(Block... blocks) {
        return matchesBlocks(new Vec3i(0, 0, 0), blocks);
    }

    public static BlockPredicate replaceable() {
        return new BlockPredicate("replaceable", List.of());
    }

    public static BlockPredicate noFluid() {
        return new BlockPredicate("no_fluid", List.of());
    }

    public static BlockPredicate solid() {
        return new BlockPredicate("solid", List.of());
    }

    public static BlockPredicate not(BlockPredicate predicate) {
        return new BlockPredicate("not", List.of(predicate));
    }

    public static BlockPredicate allOf(BlockPredicate... predicates) {
        return new BlockPredicate("all_of", List.of(predicates));
    }

    public static BlockPredicate anyOf(List<BlockPredicate> predicates) {
        return new BlockPredicate("any_of", List.copyOf(predicates));
    }
}
