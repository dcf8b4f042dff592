package modifiers;

import android.animation.TimeInterpolator;

import particles.Particle;

/**
 * Fades a particle's alpha from initialValue to finalValue between startMillis and endMillis of its
 * life. Before startMillis the particle is left as it is; after endMillis it keeps finalValue, so a
 * fade-in followed by a later fade-out can be chained. An interpolator, when given, shapes the fade.
 */
public final class FadeModifier {
    public final int initialValue;
    public final int finalValue;
    public final long startMillis;
    public final long endMillis;
    public final TimeInterpolator interpolator;

    public FadeModifier(int initialValue, int finalValue, long startMillis, long endMillis) {
        this(initialValue, finalValue, startMillis, endMillis, null);
    }

    public FadeModifier(int initialValue, int finalValue, long startMillis, long endMillis, TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        this.initialValue = initialValue;
        this.finalValue = finalValue;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    /** ageMillis: how long the particle has lived. */
    public void apply(Particle particle, long ageMillis) {
        if (ageMillis < startMillis) {
            return;
        }
        if (ageMillis >= endMillis) {
            particle.alpha = finalValue;
            return;
        }
        float fraction = (ageMillis - startMillis) / (float) (endMillis - startMillis);
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }
        particle.alpha = (int) (initialValue + (finalValue - initialValue) * fraction);
    }
}
