package app.bus;

import com.squareup.otto.Bus;

/**
 * The app's one event bus (Otto), which the DI graph creates. Its users name it by the types it
 * implements.
 */
public class EventBus extends Bus implements events.EventBus, events.AppEventBus, app.events.EventBus,
        app.events.AppEventBus, bus.EventBus, qd.EventBus {
}
