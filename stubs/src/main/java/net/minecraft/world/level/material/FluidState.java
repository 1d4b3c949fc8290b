// Stand-in for Minecraft's fluid state at a position: its fluid and whether it is a source.
package net.minecraft.world.level.material;

public record FluidState(Fluid type, boolean isSource) {
    public boolean is(Fluid fluid) {
        return type == fluid;
    }
}
