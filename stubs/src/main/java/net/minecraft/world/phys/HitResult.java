// Stand-in for Minecraft's result of a hit.
package net.minecraft.world.phys;

public abstract class HitResult {
}
