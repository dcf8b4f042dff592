/*
 * Holds an integer, starting at zero, that threads can update atomically.
 */
package app.counter;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter {

    public final AtomicInteger value = new AtomicInteger(0);
}
