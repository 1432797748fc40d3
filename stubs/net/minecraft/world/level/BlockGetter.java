// Stand-in for Minecraft: block states by position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
    /** The state at the position; air where nothing is set. */
    BlockState m_8055_(BlockPos pos);
}
