// Stand-in for Minecraft: a map colour.
package net.minecraft.world.level.material;

public record MapColor(String name) {
    public static final MapColor f_283930_ = new MapColor("f_283930_");
}
