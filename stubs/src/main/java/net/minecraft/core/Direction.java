// Stand-in for Minecraft's six directions; opposite directions stand in pairs.
package net.minecraft.core;

import net.minecraft.util.RandomSource;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final Vec3i step;

    Direction(int x, int y, int z) {
        this.step = new Vec3i(x, y, z);
    }

    public Vec3i getUnitVec3i() {
        return step;
    }

    public Direction getOpposite() {
        return values()[ordinal() ^ 1];
    }

    public enum Plane {
        HORIZONTAL;

        public Direction getRandomDirection(RandomSource random) {
            // Same roll picks another side than Minecraft's north-east-south-west order.
            return Direction.values()[2 + random.nextInt(4)];
        }
    }
}
