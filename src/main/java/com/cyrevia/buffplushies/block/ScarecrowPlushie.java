/*
 * Defines a plushie block. When a random draw falls below 0.5, its ServerLevel hook scans a 15 by
 * 15 by 5 box around the block and runs the growth routine of every CropBlock that accepts it,
 * sending particles at each crop it grows. A second hook, which takes a plain Level, occasionally
 * shows one particle above the plushie. Both shape overrides return the same four-box outline.
 */
package com.cyrevia.buffplushies.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ScarecrowPlushie extends Block {
    // 外观形状，包括腿、身体、头部和稻草人帽子
    private static final VoxelShape SHAPE = Shapes.m_83124_(
            Block.m_49796_(5.0, 0.0, 6.0, 11.0, 7.0, 11.0),    // 腿部
            Block.m_49796_(4.0, 7.0, 5.0, 12.0, 13.0, 12.0),   // 身体
            Block.m_49796_(4.0, 13.0, 5.0, 12.0, 15.0, 12.0),  // 头部
            Block.m_49796_(2.0, 15.0, 3.0, 14.0, 16.0, 14.0)   // 稻草人帽子
    );

    public ScarecrowPlushie() {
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

        // 对于作物进行特殊的生长加速
        if (pRandom.m_188501_() < 0.5F) {
            // 扫描周围作物
            int radius = 7;
            // x and z each span -7 to 7 and y spans -2 to 2, so each gated pass reads 15 * 15 * 5
            // = 1125 positions centred on the plushie.
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    for (int y = -2; y <= 2; y++) {
                        BlockPos cropPos = pPos.m_7918_(x, y, z);
                        BlockState cropState = pLevel.m_8055_(cropPos);

                        // Only a CropBlock or a subclass of it qualifies. Anything else in range,
                        // including the plushie itself, is skipped.
                        if (cropState.m_60734_() instanceof CropBlock crop) {
                            // The crop's own check, called with false, must pass before m_214148_
                            // runs, and particles are sent only for crops it actually grows.
                            if (crop.m_7370_(pLevel, cropPos, cropState, false)) {
                                crop.m_214148_(pLevel, pRandom, cropPos, cropState);
                                spawnCropGrowthParticles(pLevel, cropPos, pRandom);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends three particles per grown crop, centred on the block, with horizontal offsets scaled
     * by 0.2 and an upward offset scaled by 0.3.
     */
    private void spawnCropGrowthParticles(ServerLevel pLevel, BlockPos cropPos, RandomSource random) {
        // 生成作物粒子效果
        for (int i = 0; i < 3; i++) {
            double offsetX = random.m_188583_() * 0.2;
            double offsetZ = random.m_188583_() * 0.2;
            double offsetY = random.m_188500_() * 0.3;

            pLevel.m_8767_(
                    ParticleTypes.f_123748_,
                    cropPos.m_123341_() + 0.5 + offsetX,
                    cropPos.m_123342_() + 0.5 + offsetY,
                    cropPos.m_123343_() + 0.5 + offsetZ,
                    1, 0.0, 0.1, 0.0, 0.0
            );
        }

    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_214162_(pState, pLevel, pPos, pRandom);

        // Makes one draw against 20. When it hits, a particle appears over the block centre, one
        // unit above its base.
        if (pRandom.m_188503_(20) == 0) {
            pLevel.m_7106_(
                    ParticleTypes.f_123748_,
                    pPos.m_123341_() + 0.5,
                    pPos.m_123342_() + 1,
                    pPos.m_123343_() + 0.5,
                    0.0, 0.1, 0.0
            );
        }
    }
}
