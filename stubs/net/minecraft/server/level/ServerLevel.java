// Stand-in for Minecraft: the server's world.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    /** Sends count particles to the players; answers how many players. */
    public int m_8767_(ParticleOptions type, double x, double y, double z, int count,
                       double dx, double dy, double dz, double speed) {
        addParticles(type, count);
        return players().size();
    }

    /** The host's random tick pass over the blocks whose properties turned random ticks on. */
    public void tickRandomly(RandomSource random) {
        for (BlockPos pos : List.copyOf(blocks().keySet())) {
            BlockState state = m_8055_(pos);
            if (state.m_60734_().isRandomlyTicking()) {
                state.m_60734_().m_213898_(state, this, pos, random);
            }
        }
    }
}
