/*
 * Places one plushie at the origin of a fresh ServerLevel, surrounds it with states, runs a server
 * or client pass and checks the blocks, player effects and particle counts left behind. SetRandom
 * fixes every draw, so two passes on one world bracket a chance cut-off. For gardener and
 * scarecrow a roll of 0.5 leaves the asserted block unchanged and 0.49 acts; for the snowman the
 * pair is 0.1 and 0.09. Particle counts accumulate across both passes of a test.
 */
package com.cyrevia.buffplushies;

import static com.cyrevia.buffplushies.BuffPlushies.*;
import static net.minecraft.core.particles.ParticleTypes.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The plushies that the loader registered, at work in a world that the host ticks. */
class PlushiesTest {
    /**
     * Every position in the tests is an offset from the plushie placed here.
     */
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    /** Random values the test sets: each float roll answers roll, each int roll pick, each spread 0. */
    private record SetRandom(float roll, int pick) implements RandomSource {
        public double m_188583_() {
            return 0;
        }

        public double m_188500_() {
            return 0;
        }

        /**
         * Returns pick whatever the bound. The particle test shows that a pick of 0 turns each
         * plushie's particles on and a pick of 1 turns them off.
         */
        public int m_188503_(int bound) {
            return pick;
        }

        public float m_188501_() {
            return roll;
        }
    }

    @BeforeAll
    static void load() throws Exception {
        // One load serves all tests, since the registrations land in the static ForgeRegistries.
        new ModLoader(BuffPlushies.class, Dist.CLIENT);
    }

    /** A world with the plushie at the origin and the states given at their positions. */
    private static ServerLevel world(Block plushie, Map<BlockPos, BlockState> states) {
        // A new level per call, so players, blocks and particle counts never carry over between
        // tests.
        ServerLevel level = new ServerLevel();
        level.m_7731_(ORIGIN, plushie.m_49966_(), 3);
        states.forEach((pos, state) -> level.m_7731_(pos, state, 3));
        return level;
    }

    @Test
    void fishermanGivesLuckToPlayersInsideItsBoxOnly() {
        ServerLevel level = world(FISHERMAN_BLOCK.get(), Map.of());
        // near stands 10 blocks east of the plushie's block and 10 below it; far stands 11 east at
        // its height.
        Player near = new Player(10.5, -9.5, 0.5);
        Player far = new Player(11.5, 0.5, 0.5);
        level.players().add(near);
        level.players().add(far);

        // A float roll of 0.99 still gives the luck.
        level.tickRandomly(new SetRandom(0.99f, 1));

        // Luck for 12000 ticks at amplifier 0, not ambient, without particles but with its icon.
        assertEquals(Map.of(MobEffects.f_19621_, new MobEffectInstance(MobEffects.f_19621_, 12000, 0, false, false, true)),
                near.effects());
        assertEquals(Map.of(), far.effects());
        // Two of this kind in total, whether from one call or more, since counts merge by kind.
        assertEquals(Map.of(f_123816_, 2), level.particles());
    }

    @Test
    void gardenerGrowsEachSaplingInItsBoxOneStepWhenTheRollPasses() {
        // young and old sit at opposite corners, (7, 2, -7) and (-7, -2, 7). above, three blocks
        // up, stays a sapling even on a passing roll.
        BlockPos young = new BlockPos(7, 2, -7);
        BlockPos old = new BlockPos(-7, -2, 7);
        BlockPos above = new BlockPos(0, 3, 0);
        BlockState sapling = Blocks.OAK_SAPLING.m_49966_();
        ServerLevel level = world(GARDENER_BLOCK.get(),
                Map.of(young, sapling, old, sapling.m_61124_(SaplingBlock.STAGE, 1), above, sapling));

        level.tickRandomly(new SetRandom(0.5f, 1));
        assertEquals(sapling, level.m_8055_(young));

        level.tickRandomly(new SetRandom(0.49f, 1));
        // One step each: young goes from stage 0 to 1, and old, already at stage 1, becomes an oak
        // log.
        assertEquals(1, level.m_8055_(young).m_61143_(SaplingBlock.STAGE));
        assertEquals(Blocks.OAK_LOG.m_49966_(), level.m_8055_(old));
        assertEquals(sapling, level.m_8055_(above));
        // Six counted over both passes, with two saplings grown.
        assertEquals(Map.of(f_123749_, 6), level.particles());
    }

    @Test
    void scarecrowGrowsCropsBelowFullAgeWhenTheRollPasses() {
        // young is at age 3 and can grow; ripe is at full age 7, where the crop refuses bone meal.
        BlockPos young = new BlockPos(-7, 0, 3);
        BlockPos ripe = new BlockPos(1, 0, 0);
        BlockState crop = Blocks.WHEAT.m_49966_();
        ServerLevel level = world(SCARECROW_BLOCK.get(),
                Map.of(young, crop.m_61124_(CropBlock.AGE, 3), ripe, crop.m_61124_(CropBlock.AGE, 7),
                        new BlockPos(0, -3, 0), crop));

        level.tickRandomly(new SetRandom(0.5f, 1));
        assertEquals(3, level.m_8055_(young).m_61143_(CropBlock.AGE));

        level.tickRandomly(new SetRandom(0.49f, 1));
        assertEquals(4, level.m_8055_(young).m_61143_(CropBlock.AGE));
        assertEquals(7, level.m_8055_(ripe).m_61143_(CropBlock.AGE));
        assertEquals(Map.of(f_123748_, 3), level.particles());
    }

    @Test
    void snowmanFreezesWaterAndLaysSnowOnSolidBlocksOnly() {
        BlockState stone = Blocks.STONE.m_49966_();
        BlockState snow = Blocks.f_50125_.m_49966_();
        // Along +x: water level with the plushie, bare stone, stone under 7 layers, stone under 8
        // layers, ice, and loose snow two blocks below.
        ServerLevel level = world(SNOWMAN_BLOCK.get(), Map.of(
                new BlockPos(1, 0, 0), Blocks.f_49990_.m_49966_(), new BlockPos(2, -1, 0), stone,
                new BlockPos(3, -1, 0), stone, new BlockPos(3, 0, 0), snow.m_61124_(SnowLayerBlock.f_56581_, 7),
                new BlockPos(4, -1, 0), stone, new BlockPos(4, 0, 0), snow.m_61124_(SnowLayerBlock.f_56581_, 8),
                new BlockPos(5, -1, 0), Blocks.f_50126_.m_49966_(), new BlockPos(6, -2, 0), snow));
        // An immutable snapshot, used to show that the failed roll changed nothing.
        Map<BlockPos, BlockState> before = Map.copyOf(level.blocks());

        level.tickRandomly(new SetRandom(0.1f, 1));
        assertEquals(before, level.blocks());

        level.tickRandomly(new SetRandom(0.09f, 1));
        assertTrue(level.m_8055_(new BlockPos(1, 0, 0)).m_60713_(Blocks.f_50126_));
        for (int x = 2; x <= 4; x++) {
            // Bare stone gets one layer, seven layers grow to eight, and eight stays eight.
            assertEquals(x == 2 ? 1 : 8, level.m_8055_(new BlockPos(x, 0, 0)).m_61143_(SnowLayerBlock.f_56581_));
        }
        // Nothing is laid above ice, above loose snow or above the plushie itself.
        for (BlockPos pos : List.of(new BlockPos(5, 0, 0), new BlockPos(6, -1, 0), ORIGIN.m_7494_())) {
            assertTrue(level.m_8055_(pos).m_60795_(), pos.toString());
        }
    }

    @Test
    void eachPlushieShowsItsOwnParticleKindsOnItsRolls() {
        // Map.of iterates in no fixed order, but each entry builds its own world, so the order
        // does not matter.
        Map.of(FISHERMAN_BLOCK.get(), Set.of(f_123816_, f_123769_),
                GARDENER_BLOCK.get(), Set.of(f_123749_, f_175833_),
                SCARECROW_BLOCK.get(), Set.of(f_123748_),
                SNOWMAN_BLOCK.get(), Set.of(f_175821_, f_123790_)).forEach((plushie, kinds) -> {
                    ServerLevel level = world(plushie, Map.of());
                    level.animateTick(new SetRandom(0, 1));
                    assertEquals(Map.of(), level.particles(), plushie.toString());
                    // A pick of 0 shows the listed kinds, and no others, on the same world.
                    level.animateTick(new SetRandom(0, 0));
                    assertEquals(kinds, level.particles().keySet(), plushie.toString());
                });
    }

    @Test
    void plushiesHaveTheirShapeAndOnlyBlocksWithRandomTicksAreRandomTicked() {
        int[] ticks = {0};
        // Default properties, so random ticks stay off even though the block overrides the random
        // tick.
        Block still = new Block(BlockBehaviour.Properties.m_284310_()) {
            @Override
            public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
                ticks[0]++;
            }
        };
        ServerLevel level = world(still, Map.of());
        // Even with the lowest rolls the block is never called, because tickRandomly skips blocks
        // whose random ticks are off.
        level.tickRandomly(new SetRandom(0, 0));
        assertEquals(0, ticks[0]);

        for (Block plushie : List.of(FISHERMAN_BLOCK.get(), GARDENER_BLOCK.get(), SCARECROW_BLOCK.get(),
                SNOWMAN_BLOCK.get())) {
            VoxelShape shape = plushie.m_5940_(plushie.m_49966_(), level, ORIGIN, null);
            assertSame(shape, plushie.m_5939_(plushie.m_49966_(), level, ORIGIN, null));
            // 12/16 wide in x, from 2 to 14 sixteenths, full height, and 11/16 deep in z, from 3
            // to 14.
            assertEquals(new AABB(2 / 16.0, 0, 3 / 16.0, 14 / 16.0, 1, 14 / 16.0), shape.bounds());
        }
    }
}
