// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.util;

import java.util.Random;

/** Every RandomSource draws from one shared random, which a test can seed. */
public interface RandomSource {
	Random SHARED = new Random();

	static RandomSource m_216327_() {
		return new RandomSource() {
		};
	}

	static void setSeed(long seed) {
		SHARED.setSeed(seed);
	}

	default float m_188501_() {
		return SHARED.nextFloat();
	}

	default double m_188500_() {
		return SHARED.nextDouble();
	}

	default int m_188503_(int bound) {
		return SHARED.nextInt(bound);
	}
}
