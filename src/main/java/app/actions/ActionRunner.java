package app.actions;

/**
 * An action handed to an animation listener, run when the animation ends or is cancelled.
 */
public interface ActionRunner extends Runnable {
}
