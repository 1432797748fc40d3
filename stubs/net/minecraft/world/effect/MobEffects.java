// Stand-in for Minecraft: the luck effect.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19621_ = new MobEffect("luck");
}
