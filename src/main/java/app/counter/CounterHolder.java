/*
 * Exposes one process-wide Counter through a static field created at class initialization.
 */
package app.counter;

public abstract class CounterHolder {
    public static final Counter counter = new Counter();
}
