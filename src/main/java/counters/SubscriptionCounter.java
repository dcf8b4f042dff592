package counters;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One shared count, bumped each time a counted subscription is disposed.
 */
public final class SubscriptionCounter {
    public static final SubscriptionCounter instance = new SubscriptionCounter();

    public final AtomicInteger count = new AtomicInteger();
}
