package effects;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import app.lifecycle.Releasable;
import modifiers.FadeModifier;
import particle.ParticleInitializer;
import particles.Particle;

/**
 * A burst of particles over a container view (the stamp dialog's burn success). The caller sets
 * the initializers, modifiers, emitter box and rate, adds particleView to parentView and schedules
 * timerTask on timer; each tick moves the clock on by 33 ms. Particles are emitted while the clock
 * is below timeToLive, at most maxParticles of them, and each lives timeToLive milliseconds.
 * The screen that shows it releases it when its views go: the timer stops and the view is removed.
 * A one-shot burst instead emits its particles at once (activateParticle) and is driven by
 * animator (animators.AnimatorUpdateHandler, listeners.AnimatorEndHandler) for emittingTime ms.
 */
public final class ActionRunner implements Releasable {
    public static final long TICK_MILLIS = 33L;

    public final ViewGroup parentView;
    public final int maxParticles;
    public final Drawable drawable;
    public final long timeToLive;
    /** How long particles are emitted for, in milliseconds; timeToLive unless the caller sets it. */
    public long emittingTime;
    /** The emitter box is placed by this gravity on the emitter view: its centre. */
    public static final int EMITTER_GRAVITY = Gravity.CENTER;
    /** Pixels per dp, so that speeds and accelerations given in dp scale with the screen. */
    public final float dpToPxScale;
    /** parentView's place in its window. */
    public final int[] parentLocation = new int[2];
    public final List<ParticleInitializer> initializers = new ArrayList<>();
    public final List<FadeModifier> modifiers = new ArrayList<>();
    /** The particles alive now; ParticleView draws this list (guarded by itself). */
    public final List<Particle> activeParticles = new ArrayList<>();
    public final Random random = new Random();
    public int emitterXMin;
    public int emitterXMax;
    public int emitterYMin;
    public int emitterYMax;
    public int activatedParticles;
    public float particlesPerMillisecond;
    public ParticleView particleView;
    /** Drives a one-shot burst in place of the timer. */
    public ValueAnimator animator;
    /** The runner's clock in milliseconds. */
    public long currentTime;
    public Timer timer;
    public final TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            advance(currentTime + TICK_MILLIS);
            ParticleView view = particleView;
            if (view != null) {
                view.postInvalidate();
            }
        }
    };

    public ActionRunner(ViewGroup parentView, int maxParticles, Drawable drawable, long timeToLive) {
        this.parentView = parentView;
        this.maxParticles = maxParticles;
        this.drawable = drawable;
        this.timeToLive = timeToLive;
        this.emittingTime = timeToLive;
        this.dpToPxScale = parentView.getResources().getDisplayMetrics().density;
        parentView.getLocationInWindow(parentLocation);
    }

    /** Moves the clock to millis: emits the particles due by then, moves the others, drops the expired. */
    public void advance(long millis) {
        synchronized (activeParticles) {
            if (millis < emittingTime) {
                int due = Math.min(maxParticles, (int) (particlesPerMillisecond * Math.max(millis, 0L)));
                while (activatedParticles < due) {
                    activeParticles.add(emit(millis));
                    activatedParticles++;
                }
            }
            Iterator<Particle> iterator = activeParticles.iterator();
            while (iterator.hasNext()) {
                Particle particle = iterator.next();
                long age = millis - particle.startingMillis;
                if (age > timeToLive) {
                    iterator.remove();
                    continue;
                }
                particle.currentX = particle.initialX + particle.speedX * age + particle.accelerationX * age * age;
                particle.currentY = particle.initialY + particle.speedY * age + particle.accelerationY * age * age;
                particle.rotation = particle.initialRotation + particle.rotationSpeed * age / 1000f;
                for (FadeModifier modifier : modifiers) {
                    modifier.apply(particle, age);
                }
            }
        }
        currentTime = millis;
        // The caller creates the view and hands it the particle list; the image comes from here.
        if (particleView != null && particleView.drawable == null) {
            particleView.drawable = drawable;
        }
    }

    /** True when the emitter gravity holds every bit of gravity (Gravity.LEFT, Gravity.CENTER_VERTICAL, ...). */
    public static boolean hasGravity(int gravity) {
        return (EMITTER_GRAVITY & gravity) == gravity;
    }

    /** Emits one particle now, at the runner's clock millis. */
    public void activateParticle(long millis) {
        synchronized (activeParticles) {
            activeParticles.add(emit(millis));
            activatedParticles++;
        }
    }

    /** dpToPxScale, under the name the burst callers read it by. */
    public float getDpToPixels() {
        return dpToPxScale;
    }

    /** particleView, under the name the burst callers use. */
    public ParticleView getDrawingView() {
        return particleView;
    }

    public void setDrawingView(ParticleView view) {
        particleView = view;
    }

    @Override
    public void release() {
        if (timer != null) {
            timer.cancel();
        }
        if (animator != null) {
            animator.cancel();
        }
        if (particleView != null) {
            parentView.removeView(particleView);
        }
    }

    private Particle emit(long millis) {
        Particle particle = new Particle();
        for (ParticleInitializer initializer : initializers) {
            initializer.apply(particle, random);
        }
        particle.initialX = between(emitterXMin, emitterXMax);
        particle.initialY = between(emitterYMin, emitterYMax);
        particle.currentX = particle.initialX;
        particle.currentY = particle.initialY;
        particle.rotation = particle.initialRotation;
        particle.startingMillis = millis;
        return particle;
    }

    private int between(int min, int max) {
        return max > min ? min + random.nextInt(max - min) : min;
    }
}
