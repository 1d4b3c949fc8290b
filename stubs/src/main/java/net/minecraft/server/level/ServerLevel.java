// Stand-in for Minecraft's server level; the particles it is sent are counted by type.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final Map<SimpleParticleType, Integer> particles = new HashMap<>();

    public ServerLevel(HolderLookup.Provider registries) {
        super(registries);
    }

    /**
     * Returns count; the game returns the number of players sent to.
     */
    public int sendParticles(SimpleParticleType type, double x, double y, double z, int count,
                             double xDist, double yDist, double zDist, double speed) {
        particles.merge(type, count, Integer::sum);
        return count;
    }
}
