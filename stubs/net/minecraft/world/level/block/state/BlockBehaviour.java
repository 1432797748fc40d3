// Stand-in for Minecraft: what a block does.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /** The outline shape: a full block. */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Block.m_49796_(0, 0, 0, 16, 16, 16);
    }

    /** The collision shape: the outline shape. */
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return m_5940_(state, level, pos, context);
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /** The animate tick, for the client's particles. */
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    public boolean isRandomlyTicking() {
        return properties.randomTicks;
    }

    /** The settings of a block; colour, strength and sound only show in the game itself. */
    public static class Properties {
        boolean canOcclude = true;
        boolean randomTicks;

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_284180_(MapColor color) {
            return this;
        }

        public Properties m_60978_(float strength) {
            return this;
        }

        public Properties m_60918_(SoundType sound) {
            return this;
        }

        /** Never a solid full block. */
        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        /** Random-ticked by the server. */
        public Properties m_60977_() {
            randomTicks = true;
            return this;
        }
    }
}
