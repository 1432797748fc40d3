// Stand-in for Minecraft: a block.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState;

    /** A block whose default state holds each of the state properties at its least value. */
    public Block(BlockBehaviour.Properties properties, IntegerProperty... stateProperties) {
        super(properties);
        Map<IntegerProperty, Integer> values = new HashMap<>();
        for (IntegerProperty property : stateProperties) {
            values.put(property, property.min());
        }
        defaultState = new BlockState(this, values);
    }

    /** A box in sixteenths of a block; one without volume is an empty shape. */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(x1 < x2 && y1 < y2 && z1 < z2
                ? List.of(new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)) : List.of());
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    /** The BlockItem made for this block, or null. */
    @Override
    public Item asItem() {
        return Item.BY_BLOCK.get(this);
    }

    @Override
    public String toString() {
        return ForgeRegistries.BLOCKS.getKey(this);
    }
}
