package eventbus;

import java.util.Map;

/** Finds the bus handlers of an object: producer by event type, and the subscribers per type. */
public interface HandlerLocator {

    Map findProducers(Object target);

    Map findSubscribers(Object target);
}
