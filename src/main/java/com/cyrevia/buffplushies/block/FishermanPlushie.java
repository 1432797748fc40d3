/*
 * Defines a placeable plushie block. Its ServerLevel hook gives a ten-minute mob effect to every
 * player found in a box around the block and sends particles at each of them. A second hook, which
 * takes a plain Level, adds occasional particles above the block itself. Both shape overrides
 * return one static outline made of four boxes.
 */
package com.cyrevia.buffplushies.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FishermanPlushie extends Block {
    // 外观形状，包括腿、身体、头部和帽子
    private static final VoxelShape SHAPE = Shapes.m_83124_(
            Block.m_49796_(5.0, 0.0, 6.0, 11.0, 7.0, 11.0),    // 腿部
            Block.m_49796_(4.0, 7.0, 5.0, 12.0, 13.0, 12.0),   // 身体
            Block.m_49796_(4.0, 13.0, 5.0, 12.0, 15.0, 12.0),  // 头部
            Block.m_49796_(2.0, 15.0, 3.0, 14.0, 16.0, 14.0)   // 渔夫帽
    );

    public FishermanPlushie() {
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

        // 为玩家提供幸运效果
        int radius = 10;
        // The search box is derived from the block position with radius 10, and the level returns
        // every Player inside it.
        AABB area = new AABB(pPos).m_82400_(radius);

        List<Player> players = pLevel.m_45976_(Player.class, area);

        // The duration is 20 * 60 * 10 = 12000 ticks, which is ten minutes at 20 ticks per second,
        // with amplifier 0. Each pass adds the effect again, so a player who stays in range keeps
        // receiving a fresh full-length instance. An empty list gives no effects and no particles.
        for (Player player : players) {
            // 添加幸运效果 (持续10分钟)
            player.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 20 * 60 * 10, 0, false, false, true));

            // 粒子提示
            spawnPlayerLuckParticles(pLevel, player, pRandom);
        }
    }

    /**
     * Sends two particles per player. The horizontal offsets are random draws scaled by 0.3, and
     * the vertical one is a draw scaled by 0.5, added on top of a fixed lift of 1.0 above the
     * player's height.
     */
    private void spawnPlayerLuckParticles(ServerLevel pLevel, Player player, RandomSource random) {
        // 在玩家身边生成幸运粒子
        for (int i = 0; i < 2; i++) {
            double offsetX = random.m_188583_() * 0.3;
            double offsetZ = random.m_188583_() * 0.3;
            double offsetY = random.m_188500_() * 0.5;

            pLevel.m_8767_(
                    ParticleTypes.f_123816_,
                    player.m_20185_() + offsetX,
                    player.m_20186_() + 1.0 + offsetY,
                    player.m_20189_() + offsetZ,
                    1, 0.0, 0.1, 0.0, 0.0
            );
        }
    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_214162_(pState, pLevel, pPos, pRandom);

        // Makes two independent draws per call, so both, one or neither may fire. The draw against
        // 30 places a particle over the block centre, one unit above its base. The draw against 40
        // places another particle near the centre at height 0.8, with horizontal offsets scaled by
        // 0.5.
        if (pRandom.m_188503_(30) == 0) {
            // 幸运粒子
            pLevel.m_7106_(
                    ParticleTypes.f_123816_,
                    pPos.m_123341_() + 0.5,
                    pPos.m_123342_() + 1,
                    pPos.m_123343_() + 0.5,
                    0.0, 0.1, 0.0
            );
        }

        if (pRandom.m_188503_(40) == 0) {
            // 渔夫效果
            double x = pPos.m_123341_() + 0.5 + (pRandom.m_188583_() * 0.5);
            double z = pPos.m_123343_() + 0.5 + (pRandom.m_188583_() * 0.5);

            pLevel.m_7106_(
                    ParticleTypes.f_123769_,
                    x, pPos.m_123342_() + 0.8, z,
                    0.0, 0.05, 0.0
            );
        }
    }
}
