// Stand-in for Minecraft: a shape's context.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
