package particles;

/**
 * One particle's motion: speed and acceleration in pixels per millisecond (squared), rotation in
 * degrees and degrees per second, and scale. The initializers set these when it is emitted; the
 * runner that emits it (effects.ActionRunner) moves it and the modifiers set its alpha.
 */
public class Particle {
    public float speedX;
    public float speedY;
    public float accelerationX;
    public float accelerationY;
    public float initialRotation;
    public float rotationSpeed;
    public float scale = 1f;
    /** Where it was emitted, and when (the runner's clock, in milliseconds). */
    public float initialX;
    public float initialY;
    public long startingMillis;
    /** Where it is now, its rotation in degrees and its alpha (0 to 255). */
    public float currentX;
    public float currentY;
    public float rotation;
    public int alpha = 255;
}
