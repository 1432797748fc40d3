/*
 * Defines a plushie block. Its ServerLevel hook visits every position in a 15 by 15 by 5 box
 * around the block, and each position passes its own random draw when the draw is below 0.1. A
 * passing position either has a Blocks.f_49990_ block replaced with Blocks.f_50126_, or gets a new
 * or thicker f_50125_ block placed above a qualifying surface. Helper methods decide which
 * surfaces qualify and send particles at every change. A hook taking a plain Level adds occasional
 * particles above the plushie.
 */
package com.cyrevia.buffplushies.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SnowmanPlushie extends Block {
    // 外观形状，包括腿、身体、头部和帽子
    private static final VoxelShape SHAPE = Shapes.m_83124_(
            Block.m_49796_(5.0, 0.0, 6.0, 11.0, 7.0, 11.0),    // 腿部
            Block.m_49796_(4.0, 7.0, 5.0, 12.0, 13.0, 12.0),   // 身体
            Block.m_49796_(4.0, 13.0, 5.0, 12.0, 15.0, 12.0),  // 头部
            Block.m_49796_(2.0, 15.0, 3.0, 14.0, 16.0, 14.0)   // 帽子
    );

    public SnowmanPlushie() {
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
        // Radius 7, with y from -2 to 2, gives 15 * 15 * 5 = 1125 positions per call. Unlike the
        // gardener and scarecrow, no outer gate guards the loop, so every call reads every state
        // and makes one draw per position.
        int radius = 7;

        // 周围雪地效果
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                for (int y = -2; y <= 2; y++) {
                    // y is the innermost loop, so a block placed above one position is the target
                    // of the very next iteration. It is then rejected as a surface by
                    // canPlaceSnowOn.
                    BlockPos targetPos = pPos.m_7918_(x, y, z);
                    BlockState targetState = pLevel.m_8055_(targetPos);

                    // 10% 概率触发雪地效果
                    if (pRandom.m_188501_() < 0.1f) {
                        // 冰霜效果
                        if (targetState.m_60713_(Blocks.f_49990_)) {
                            // This branch is tested first, so a converted block never also has a
                            // layer placed above it in the same iteration.
                            pLevel.m_7731_(targetPos, Blocks.f_50126_.m_49966_(), 3);
                            spawnFreezeParticles(pLevel, targetPos, pRandom);
                        } else if (canPlaceSnowOn(pLevel, targetPos, targetState)) {
                            // Only the block directly above the surface changes. A state passing
                            // m_60795_ is replaced with a default f_50125_, and an existing
                            // f_50125_ whose SnowLayerBlock property is below 8 gains one. Any
                            // other block above, or a layer already at 8, leaves the spot as it
                            // is.
                            BlockPos abovePos = targetPos.m_7494_();
                            BlockState aboveState = pLevel.m_8055_(abovePos);

                            if (aboveState.m_60795_()) {
                                // 放置新雪层
                                pLevel.m_7731_(abovePos, Blocks.f_50125_.m_49966_(), 3);
                                spawnSnowParticles(pLevel, abovePos, pRandom);
                            } else if (aboveState.m_60713_(Blocks.f_50125_) &&
                                    aboveState.m_61143_(SnowLayerBlock.f_56581_) < 8) {
                                // 增加雪层厚度
                                int currentLayers = aboveState.m_61143_(SnowLayerBlock.f_56581_);
                                // Because the guard already requires fewer than 8, Math.min(8,
                                // ...) never caps the value here. For example, 7 becomes 8 and 3
                                // becomes 4.
                                pLevel.m_7731_(abovePos,
                                        aboveState.m_61124_(SnowLayerBlock.f_56581_,
                                                Math.min(8, currentLayers + 1)), 3);
                                spawnSnowParticles(pLevel, abovePos, pRandom);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A surface qualifies only when m_60804_ holds for it and it is neither f_50126_ nor f_50125_.
     * Blocks this hook has just converted or placed therefore never serve as surfaces.
     */
    private boolean canPlaceSnowOn(ServerLevel level, BlockPos pos, BlockState state) {
        // 检查是否可以在这个方块上放置雪
        return state.m_60804_(level, pos) &&
                !state.m_60713_(Blocks.f_50126_) &&
                !state.m_60713_(Blocks.f_50125_);
    }

    /**
     * Sends five particles around a converted block, with offsets scaled by 0.3 on every axis and
     * a final argument of 0.02.
     */
    private void spawnFreezeParticles(ServerLevel level, BlockPos pos, RandomSource random) {
        for (int i = 0; i < 5; i++) {
            double offsetX = random.m_188583_() * 0.3;
            double offsetZ = random.m_188583_() * 0.3;
            double offsetY = random.m_188500_() * 0.3;

            level.m_8767_(
                    ParticleTypes.f_175821_,
                    pos.m_123341_() + 0.5 + offsetX,
                    pos.m_123342_() + 0.5 + offsetY,
                    pos.m_123343_() + 0.5 + offsetZ,
                    1, 0.0, 0.1, 0.0, 0.02
            );
        }
    }

    /**
     * Sends three particles around a new or thickened layer, with offsets scaled by 0.2 on every
     * axis and a final argument of 0.01.
     */
    private void spawnSnowParticles(ServerLevel level, BlockPos pos, RandomSource random) {
        for (int i = 0; i < 3; i++) {
            double offsetX = random.m_188583_() * 0.2;
            double offsetZ = random.m_188583_() * 0.2;
            double offsetY = random.m_188500_() * 0.2;

            level.m_8767_(
                    ParticleTypes.f_175821_,
                    pos.m_123341_() + 0.5 + offsetX,
                    pos.m_123342_() + 0.5 + offsetY,
                    pos.m_123343_() + 0.5 + offsetZ,
                    1, 0.0, 0.05, 0.0, 0.01
            );
        }
    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_214162_(pState, pLevel, pPos, pRandom);

        // Makes two independent draws, against 20 and 30. The first places a particle over the
        // block centre, one unit above its base. The second places another near the centre at
        // height 0.8, with horizontal offsets scaled by 0.5.
        if (pRandom.m_188503_(20) == 0) {
            pLevel.m_7106_(
                    ParticleTypes.f_175821_,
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
                    ParticleTypes.f_123790_,
                    x, pPos.m_123342_() + 0.8, z,
                    0.0, 0.05, 0.0
            );
        }
    }
}
