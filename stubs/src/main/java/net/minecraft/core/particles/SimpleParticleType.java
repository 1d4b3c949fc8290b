// Stand-in for a Minecraft particle type without options.
package net.minecraft.core.particles;

public class SimpleParticleType {
}
