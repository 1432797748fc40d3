// Stand-in for Minecraft: a block's state.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public record BlockState(Block block, Map<IntegerProperty, Integer> values) {
    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    /** Whether this is air. */
    public boolean m_60795_() {
        return block == Blocks.AIR;
    }

    public Integer m_61143_(IntegerProperty property) {
        return values.get(property);
    }

    /** This state with the property at the value; a property it lacks, or a value out of range, is refused. */
    public BlockState m_61124_(IntegerProperty property, int value) {
        if (!values.containsKey(property) || value < property.min() || value > property.max()) {
            throw new IllegalArgumentException(property + " can't be " + value + " on " + block);
        }
        Map<IntegerProperty, Integer> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    /** Whether this is a solid full block: one whose properties keep occlusion. */
    public boolean m_60804_(BlockGetter level, BlockPos pos) {
        return ((BlockBehaviour) block).properties.canOcclude;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(String.valueOf(block));
        values.forEach((property, value) -> text.append(' ').append(property.name()).append('=').append(value));
        return text.toString();
    }
}
