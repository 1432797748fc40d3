// Stand-in for Minecraft: a block's sounds.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType f_56745_ = new SoundType("f_56745_");
}
