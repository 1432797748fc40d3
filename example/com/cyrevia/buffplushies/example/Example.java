/*
 * Output is printed, not asserted, so a change in behaviour shows only by reading it. Each plushie
 * gets its own scene, 100 blocks apart along x. The final diff compares every position against a
 * snapshot taken after setup and before any pass.
 */
package com.cyrevia.buffplushies.example;

import java.util.LinkedHashMap;
import java.util.Map;

import com.cyrevia.buffplushies.BuffPlushies;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The start, the host's part on the stand-in: loads BuffPlushies on the client, starts the server,
 * places each plushie with what it acts on, runs the random ticks six times and the client pass
 * once, and prints what changed.
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        ModLoader loader = new ModLoader(BuffPlushies.class, Dist.CLIENT);
        ServerLevel level = loader.startServer();
        // Blocks from Blocks get no BlockItem, so their item prints as null. The shape call passes
        // a null context, as the tests do.
        for (String name : ForgeRegistries.BLOCKS.getKeys()) {
            Block block = ForgeRegistries.BLOCKS.getValue(name);
            System.out.println("Block " + name + ", its item " + block.asItem() + ", its shape's bounds "
                    + block.m_5940_(block.m_49966_(), level, new BlockPos(0, 0, 0), null).bounds());
        }
        System.out.println("Config: " + loader.getConfigs());
        loader.getTabs().forEach((tab, items) -> System.out.println("Tab " + tab + ": " + items));

        set(level, BuffPlushies.FISHERMAN_BLOCK.get().m_49966_(), 0, 0, 0);
        // Two players placed around the fisherman; the printout at the end shows which one got
        // luck.
        level.players().add(new Player(3.5, 0, -9.5));
        level.players().add(new Player(40.5, 0, 0.5));
        set(level, BuffPlushies.GARDENER_BLOCK.get().m_49966_(), 100, 0, 0);
        set(level, Blocks.OAK_SAPLING.m_49966_(), 96, 1, 5);
        set(level, BuffPlushies.SCARECROW_BLOCK.get().m_49966_(), 200, 0, 0);
        set(level, Blocks.WHEAT.m_49966_(), 201, 0, 1);
        set(level, Blocks.WHEAT.m_49966_().m_61124_(CropBlock.AGE, 7), 203, 0, 0);
        set(level, BuffPlushies.SNOWMAN_BLOCK.get().m_49966_(), 300, 0, 0);
        // Three columns beside the snowman: water one block below, bare stone, and stone under six
        // snow layers, which a passing roll can raise by one.
        for (int x = 301; x <= 303; x++) {
            set(level, Blocks.f_49990_.m_49966_(), x, -1, 2);
            set(level, Blocks.STONE.m_49966_(), x, -1, -2);
            set(level, Blocks.STONE.m_49966_(), x, -1, 4);
            set(level, Blocks.f_50125_.m_49966_().m_61124_(SnowLayerBlock.f_56581_, 6), x, 0, 4);
        }
        // Copied now because blocks() is the live map that the passes write to.
        Map<BlockPos, BlockState> before = new LinkedHashMap<>(level.blocks());
        // A fixed seed, so each run prints the same result.
        RandomSource random = RandomSource.create(8);
        for (int i = 0; i < 6; i++) {
            level.tickRandomly(random);
        }
        level.animateTick(random);

        level.players().forEach(System.out::println);
        level.blocks().forEach((pos, state) -> {
            if (!state.equals(before.get(pos))) {
                // Positions first set during the passes are absent from before, so they show as
                // coming from air.
                System.out.println(pos + ": " + before.getOrDefault(pos, Blocks.AIR.m_49966_()) + " -> " + state);
            }
        });
        System.out.println("Particles by kind: " + level.particles());
    }

    private static void set(ServerLevel level, BlockState state, int x, int y, int z) {
        level.m_7731_(new BlockPos(x, y, z), state, 3);
    }
}
