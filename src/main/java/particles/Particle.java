package particles;

/**
 * One particle's motion: speed and acceleration in pixels per millisecond (squared), rotation in
 * degrees and degrees per millisecond, and scale. The initializers set these when it is emitted.
 */
public class Particle {
    public float speedX;
    public float speedY;
    public float accelerationX;
    public float accelerationY;
    public float initialRotation;
    public float rotationSpeed;
    public float scale = 1f;
}
