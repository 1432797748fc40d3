// Stand-in for Minecraft: a block's position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    /**
     * Always a new position, unlike Minecraft, which returns this for an offset of zero.
     */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    /** The position above. */
    public BlockPos m_7494_() {
        return m_7918_(0, 1, 0);
    }

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }
}
