package particle;

import particles.Particle;

import java.util.Random;

/**
 * Interface for particle initializing. Create your own initializer implementing
 * this interface, to set any value you want to your particles.
 */
public interface ParticleInitializer {

	/**
	 * @param p the particle to be initialized
	 * @param random the random source to use
	 */
	void apply(Particle p, Random random);
}
