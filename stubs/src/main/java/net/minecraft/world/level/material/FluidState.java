// Stand-in for Minecraft's fluid state at a position.
package net.minecraft.world.level.material;

public record FluidState(Fluid type) {
    public boolean is(Fluid fluid) {
        return type == fluid;
    }
}
