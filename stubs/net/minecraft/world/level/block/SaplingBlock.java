// Stand-in for Minecraft: a sapling.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SaplingBlock extends Block {
    public static final IntegerProperty STAGE = new IntegerProperty("stage", 0, 1);

    public SaplingBlock(BlockBehaviour.Properties properties) {
        super(properties, STAGE);
    }

    /** Whether bone meal may act here: always. */
    public boolean m_7370_(BlockGetter level, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    /** One bone-meal step: stage 0 goes to 1, and from 1 the sapling becomes a tree. */
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state.m_61143_(STAGE) == 0 ? state.m_61124_(STAGE, 1) : Blocks.OAK_LOG.m_49966_(), 4);
    }
}
