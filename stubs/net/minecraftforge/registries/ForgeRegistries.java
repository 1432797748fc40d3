// Stand-in for Forge: the registries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Block and item registries that start empty, unlike Forge's.
 */
public final class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = IForgeRegistry.create(ResourceKey.create("minecraft:block"));
    public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.create(ResourceKey.create("minecraft:item"));
}
