package app.order;

/**
 * An event about the basket delivered to the ordering screens. handled is set once a screen has
 * acted on it, so a replayed event is not acted on twice.
 */
public class BasketEvent {
    public boolean handled;
}
