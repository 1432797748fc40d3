// Stand-in for Minecraft: the game's blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
    public static final Block AIR = register("air", new Block(notSolid()));
    public static final Block f_49990_ = register("water", new Block(notSolid()));
    public static final Block f_50126_ = register("ice", new Block(notSolid()));
    public static final Block f_50125_ = register("snow", new SnowLayerBlock(notSolid()));
    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
    /** What a grown sapling becomes. */
    public static final Block OAK_LOG = register("oak_log", new Block(BlockBehaviour.Properties.m_284310_()));
    /**
     * None of these blocks turns random ticks on, so, unlike in the game, wheat and saplings here
     * never grow by themselves.
     */
    public static final Block WHEAT = register("wheat", new CropBlock(notSolid()));
    public static final Block OAK_SAPLING = register("oak_sapling", new SaplingBlock(notSolid()));

    private static BlockBehaviour.Properties notSolid() {
        return BlockBehaviour.Properties.m_284310_().m_60955_();
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.values().put("minecraft:" + name, block);
        return block;
    }
}
