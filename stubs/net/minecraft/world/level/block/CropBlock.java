// Stand-in for Minecraft: a crop.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    public static final IntegerProperty AGE = new IntegerProperty("age", 0, 7);

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties, AGE);
    }

    /** Whether bone meal may act here: below full age. */
    public boolean m_7370_(BlockGetter level, BlockPos pos, BlockState state, boolean isClient) {
        return state.m_61143_(AGE) < AGE.max();
    }

    /** One bone-meal step: the age rises by one, never past full age. */
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state.m_61124_(AGE, Math.min(AGE.max(), state.m_61143_(AGE) + 1)), 2);
    }
}
