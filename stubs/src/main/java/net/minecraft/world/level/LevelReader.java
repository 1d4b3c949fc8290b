// Stand-in for Minecraft's reader of a level.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
