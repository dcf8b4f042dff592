package app.events;

/** The app's event bus under another name its users import (see {@link events.EventBus}). */
public interface EventBus extends AppEventBus {
}
