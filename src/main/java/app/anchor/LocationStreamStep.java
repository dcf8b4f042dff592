package app.anchor;

import kotlin.jvm.functions.Function1;

/**
 * The anchor screen's nearby-venue steps, which are LocationHandler's: 0 fetches the venues near
 * the device location, 1 stores them for the debug screen, 2 takes the first as the screen's venue
 * and refreshes.
 */
public final class LocationStreamStep implements Function1<Object, Object> {
    public final LocationHandler handler;

    public LocationStreamStep(SecretDjPresenter2 presenter, int index) {
        this.handler = new LocationHandler(presenter, index);
    }

    @Override
    public final Object invoke(Object value) {
        return handler.invoke(value);
    }
}
