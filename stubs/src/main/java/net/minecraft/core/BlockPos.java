// Stand-in for Minecraft's block position.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int getX, int getY, int getZ) {
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos offset(int x, int y, int z) {
        return new BlockPos(getX + x, getY + y, getZ + z);
    }

    public BlockPos relative(Direction direction) {
        Vec3i step = direction.getUnitVec3i();
        return offset(step.x(), step.y(), step.z());
    }

    public BlockPos above() {
        return relative(Direction.UP);
    }

    public BlockPos below() {
        return relative(Direction.DOWN);
    }

    public boolean closerToCenterThan(Vec3 position, double distance) {
        double x = getX + 0.5 - position.x, y = getY + 0.5 - position.y, z = getZ + 0.5 - position.z;
        return x * x + y * y + z * z < distance * distance;
    }

    /**
     * Gives distinct positions in a list, z innermost; Minecraft's reuses one mutable position, x
     * fastest.
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos first, BlockPos second) {
        List<BlockPos> positions = new ArrayList<>();
        for (int x = Math.min(first.getX, second.getX); x <= Math.max(first.getX, second.getX); x++) {
            for (int y = Math.min(first.getY, second.getY); y <= Math.max(first.getY, second.getY); y++) {
                for (int z = Math.min(first.getZ, second.getZ); z <= Math.max(first.getZ, second.getZ); z++) {
                    positions.add(new BlockPos(x, y, z));
                }
            }
        }
        return positions;
    }
}
