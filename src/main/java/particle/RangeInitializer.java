package particle;

import particles.Particle;

import java.util.Random;

import util.HashUtil;

/**
 * Initialize a particle in a given range.<br/>
 * Mode 0 sets the acceleration, mode 1 sets the speed and the initial rotation.
 */
public final class RangeInitializer implements ParticleInitializer {
	public final int mode;
	public final float minRange;
	public final float maxRange;
	public int minAngle;
	public int maxAngle;

	/**
	 * Range initializer for polar coordinates
	 * @param minRadius the minimum radius the particle can take
	 * @param maxRadius the maximum radius the particle can take
	 * @param maxAngle the maximum angle in degrees the particle can take, the minimum being 0
	 * @param mode 0 for the acceleration, 1 for the speed and rotation
	 */
	public RangeInitializer(float minRadius, float maxRadius, int maxAngle, int mode) {
		this.mode = mode;
		// Both modes wrap a negative maxAngle into range, for example -90 becomes 270, so
		// nextInt never receives a negative bound.
		if (mode != 1) {
			minRange = minRadius;
			maxRange = maxRadius;
			this.minAngle = 0;
			this.maxAngle = maxAngle;
			while(this.maxAngle < 0) this.maxAngle += 360;
			return;
		}
		minRange = minRadius;
		maxRange = maxRadius;
		this.minAngle = 0;
		this.maxAngle = maxAngle;
		while(this.minAngle < 0) this.minAngle += 360;
		while(this.maxAngle < 0) this.maxAngle += 360;
		if(this.minAngle > this.maxAngle) {
			int t = this.minAngle;
			this.minAngle = this.maxAngle;
			this.maxAngle = t;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void apply(Particle p, Random random) {
		// Both modes draw an integer angle in degrees from [minAngle, maxAngle), so the upper
		// bound is never reached. For example, maxAngle 90 gives 0 to 89.
		float v_low = minRange;
		float v_high = maxRange;
		int a_low = minAngle;
		int a_high = maxAngle;
		switch (mode) {
			case 0: {
				// Equal bounds skip nextInt, because nextInt(0) throws.
				float angleRadians = (float) ((a_high != a_low ? (float) (random.nextInt(a_high - a_low) + a_low) : a_low) * Math.PI / 180.0);
				double value = HashUtil.interpolate(v_high, v_low, random.nextFloat(), v_low);
				p.accelerationX = (float) (Math.cos(angleRadians) * value);
				p.accelerationY = (float) (Math.sin(angleRadians) * value);
				return;
			}
			default: {
				float v = HashUtil.interpolate(v_high, v_low, random.nextFloat(), v_low);
				int angle;
				if(a_high != a_low) {
					angle = a_high - a_low;
					angle = a_low + (random.nextInt(angle));
				} else {
					angle = a_low;
				}

				double radians;
				radians = Math.toRadians(angle);
				p.speedX = (float)(v * Math.cos(radians));
				p.speedY = (float)(v * Math.sin(radians));
				// Rotation is set 90 degrees past the travel direction. For example, a 0 degree
				// heading gives rotation 90.
				angle += 90;
				p.initialRotation = angle;
				return;
			}
		}
	}

}
