// Stand-in for Minecraft: a kind of effect.
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
