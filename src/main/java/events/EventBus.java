package events;

/**
 * The app's event bus as its users name it: Otto's bus, of which {@link app.bus.EventBus} is the
 * one instance the DI graph hands out.
 */
public interface EventBus {
    void register(Object subscriber);

    void unregister(Object subscriber);

    void post(Object event);
}
