/*
 * Defines a plushie block. When a random draw falls below 0.5, its ServerLevel hook scans a 15 by
 * 15 by 5 box around the block. It runs the growth routine of every SaplingBlock that accepts it
 * and sends particles at each sapling it grows. A second hook, which takes a plain Level, shows
 * occasional particles above the plushie. Both shape overrides return the same four-box outline.
 */
package com.cyrevia.buffplushies.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GardenerPlushie extends Block {
    // 外观形状，包括腿、身体、头部和帽子
    private static final VoxelShape SHAPE = Shapes.m_83124_(
            Block.m_49796_(5.0, 0.0, 6.0, 11.0, 7.0, 11.0),    // 腿部
            Block.m_49796_(4.0, 7.0, 5.0, 12.0, 13.0, 12.0),   // 身体
            Block.m_49796_(4.0, 13.0, 5.0, 12.0, 15.0, 12.0),  // 头部
            Block.m_49796_(2.0, 15.0, 3.0, 14.0, 16.0, 14.0)   // 帽子
    );

    public GardenerPlushie() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283930_)
                .m_60978_(0.5f)
                .m_60918_(SoundType.f_56745_)
                .m_60955_()
                .m_60977_());
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel,
                              BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel,
                              BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel,
                          BlockPos pPos, RandomSource pRandom) {
        super.m_213898_(pState, pLevel, pPos, pRandom);

        // 对幼苗进行特殊的生长加速
        if (pRandom.m_188501_() < 0.5f) {
            // 扫描周围树苗
            int radius = 7;
            // x and z each run from -7 to 7 (15 values) and y runs from -2 to 2 (5 values), so one
            // pass reads 15 * 15 * 5 = 1125 positions. The plushie's own position is among them
            // but is skipped because it is not a SaplingBlock.
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    for (int y = -2; y <= 2; y++) {
                        // Offsets are relative to the plushie, so the box is centred on it
                        // horizontally and reaches two blocks above and two below.
                        BlockPos saplingPos = pPos.m_7918_(x, y, z);
                        // The state is read fresh at each position, so a block changed earlier in
                        // the same pass is seen as it is now.
                        BlockState saplingState = pLevel.m_8055_(saplingPos);

                        if (saplingState.m_60734_() instanceof SaplingBlock sapling) {
                            // The false argument goes to the sapling's own check. Only saplings
                            // that pass it get m_214148_ and particles, so a sapling that declines
                            // is left exactly as it was.
                            if (sapling.m_7370_(pLevel, saplingPos, saplingState, false)) {
                                sapling.m_214148_(pLevel, pRandom, saplingPos, saplingState);
                                spawnGrowthParticles(pLevel, saplingPos, pRandom);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends three particles per grown sapling, centred on the block, with horizontal offsets
     * scaled by 0.2 and an upward offset scaled by 0.3.
     */
    private void spawnGrowthParticles(ServerLevel pLevel, BlockPos blockPos, RandomSource random) {
        // 生成植物生长粒子效果
        for (int i = 0; i < 3; i++) {
            double offsetX = random.m_188583_() * 0.2;
            double offsetZ = random.m_188583_() * 0.2;
            double offsetY = random.m_188500_() * 0.3;

            pLevel.m_8767_(
                    ParticleTypes.f_123749_,
                    blockPos.m_123341_() + 0.5 + offsetX,
                    blockPos.m_123342_() + 0.5 + offsetY,
                    blockPos.m_123343_() + 0.5 + offsetZ,
                    1, 0.0, 0.1, 0.0, 0.0
            );
        }

    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_214162_(pState, pLevel, pPos, pRandom);

        // Makes two independent draws, against 20 and 30. The first places a particle over the
        // block centre, one unit above its base. The second places one near the centre at height
        // 0.8, with horizontal offsets scaled by 0.5.
        if (pRandom.m_188503_(20) == 0) {
            pLevel.m_7106_(
                    ParticleTypes.f_123749_,
                    pPos.m_123341_() + 0.5,
                    pPos.m_123342_() + 1,
                    pPos.m_123343_() + 0.5,
                    0.0, 0.1, 0.0
            );
        }

        if (pRandom.m_188503_(30) == 0) {
            double x = pPos.m_123341_() + 0.5 + (pRandom.m_188583_() * 0.5);
            double z = pPos.m_123343_() + 0.5 + (pRandom.m_188583_() * 0.5);

            pLevel.m_7106_(
                    ParticleTypes.f_175833_,
                    x, pPos.m_123342_() + 0.8, z,
                    0.0, 0.05, 0.0
            );
        }
    }
}
