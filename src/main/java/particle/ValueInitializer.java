package particle;

import particles.Particle;

import java.util.Random;

import util.HashUtil;

/**
 * Initialize a particle in a given range.<br/>
 * Mode 0 sets the rotation speed, mode 1 the scale.
 */
public final class ValueInitializer implements ParticleInitializer {
	public final int mode;
	public final float minValue;
	public final float maxValue;

	/**
	 * @param minAngular the lower bound of the range
	 * @param maxAngular the upper bound of the range
	 * @param mode 0 for the rotation speed, 1 for the scale
	 */
	public ValueInitializer(float minAngular, float maxAngular, int mode) {
		this.mode = mode;
		// Mode 1 stores the two bounds in swapped fields. apply in mode 1 passes them back to
		// interpolate in that swapped order.
		if (mode != 1) {
			minValue = minAngular;
			maxValue = maxAngular;
			return;
		}
		maxValue = minAngular;
		minValue = maxAngular;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void apply(Particle p, Random random) {
		float angular_low = minValue;
		float angular_high = maxValue;
		switch (mode) {
			case 0:
				// Mode 0 passes the high bound first and the low bound last.
				float angular = HashUtil.interpolate(angular_high, angular_low, random.nextFloat(), angular_low);
				p.rotationSpeed = angular;
				return;
			default:
				// The low and high arguments are in the opposite order to mode 0, matching the
				// swap in the constructor.
				p.scale = HashUtil.interpolate(angular_low, angular_high, random.nextFloat(), angular_high);
				return;
		}
	}

}
