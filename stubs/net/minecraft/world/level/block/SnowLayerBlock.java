// Stand-in for Minecraft: snow layers.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Unlike the game's, these layers never melt or check support.
 */
public class SnowLayerBlock extends Block {
    public static final IntegerProperty f_56581_ = new IntegerProperty("layers", 1, 8);

    public SnowLayerBlock(BlockBehaviour.Properties properties) {
        super(properties, f_56581_);
    }
}
