package com.cyrevia.buffplushies;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's common config, registered by {@link BuffPlushies}. It holds no value, since nothing
 * reads one.
 */
public class Config {
    public static final ForgeConfigSpec SPEC = new ForgeConfigSpec.Builder().build();
}
