// Stand-in for Minecraft: random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /** A gaussian of mean 0 and deviation 1. */
    double m_188583_();

    /** A double in [0, 1). */
    double m_188500_();

    /** An int in [0, bound). */
    int m_188503_(int bound);

    /** A float in [0, 1). */
    float m_188501_();

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public double m_188583_() {
                return random.nextGaussian();
            }

            public double m_188500_() {
                return random.nextDouble();
            }

            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            public float m_188501_() {
                return random.nextFloat();
            }
        };
    }
}
