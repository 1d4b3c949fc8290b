// Stand-in for Minecraft's maths helpers.
package net.minecraft.util;

public class Mth {
    public static int nextInt(RandomSource random, int min, int max) {
        return min + random.nextInt(max - min + 1);
    }
}
