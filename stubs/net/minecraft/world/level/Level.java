// Stand-in for Minecraft: a world.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements BlockGetter {
    private final Map<BlockPos, BlockState> states = new LinkedHashMap<>();
    private final List<Player> players = new ArrayList<>();
    private final Map<ParticleOptions, Integer> particles = new LinkedHashMap<>();

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        return true;
    }

    /** The entities of the class whose position is inside the box. */
    public <T> List<T> m_45976_(Class<T> type, AABB box) {
        return players.stream().filter(p -> box.contains(p.m_20185_(), p.m_20186_(), p.m_20189_()))
                .filter(type::isInstance).map(type::cast).toList();
    }

    /** Shows one particle on the client. */
    public void m_7106_(ParticleOptions type, double x, double y, double z, double xd, double yd, double zd) {
        addParticles(type, 1);
    }

    protected void addParticles(ParticleOptions type, int count) {
        particles.merge(type, count, Integer::sum);
    }

    /** The players, which the host adds. */
    public List<Player> players() {
        return players;
    }

    /** The states set, by position, in the order first set. */
    public Map<BlockPos, BlockState> blocks() {
        return states;
    }

    /** The particles shown, counted by kind. */
    public Map<ParticleOptions, Integer> particles() {
        return particles;
    }

    /** The client's pass: the animate tick of each block. */
    public void animateTick(RandomSource random) {
        new LinkedHashMap<>(states).forEach((pos, state) -> state.m_60734_().m_214162_(state, this, pos, random));
    }
}
