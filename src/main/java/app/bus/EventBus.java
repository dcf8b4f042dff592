package app.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * The app's one event bus (Otto), which the DI graph creates. Its users name it by the types it
 * implements. Subscribers are screens, so an event posted from a background thread (a request's
 * result step, say) is delivered on the main thread.
 */
public class EventBus extends Bus implements events.EventBus, events.AppEventBus, app.events.EventBus,
        app.events.AppEventBus, bus.EventBus, qd.EventBus {
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    @Override
    public void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainThread.post(() -> super.post(event));
        }
    }
}
