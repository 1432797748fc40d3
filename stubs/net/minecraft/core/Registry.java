// Stand-in for Minecraft: a registry's type.
package net.minecraft.core;

public interface Registry<T> {
}
