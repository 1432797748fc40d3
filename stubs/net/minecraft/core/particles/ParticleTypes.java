// Stand-in for Minecraft: the particle kinds.
package net.minecraft.core.particles;

/**
 * Each kind is an unregistered record named after its field.
 */
public final class ParticleTypes {
    public static final ParticleOptions f_123816_ = new ParticleOptions("f_123816_");
    public static final ParticleOptions f_123769_ = new ParticleOptions("f_123769_");
    public static final ParticleOptions f_123749_ = new ParticleOptions("f_123749_");
    public static final ParticleOptions f_175833_ = new ParticleOptions("f_175833_");
    public static final ParticleOptions f_123748_ = new ParticleOptions("f_123748_");
    public static final ParticleOptions f_175821_ = new ParticleOptions("f_175821_");
    public static final ParticleOptions f_123790_ = new ParticleOptions("f_123790_");
}
