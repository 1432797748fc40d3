// Stand-in for Minecraft: a player.
package net.minecraft.world.entity.player;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public record Player(double x, double y, double z, Map<MobEffect, MobEffectInstance> effects) {
    public Player(double x, double y, double z) {
        this(x, y, z, new LinkedHashMap<>());
    }

    /** Adds the effect; one of the same kind is replaced. */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }
}
