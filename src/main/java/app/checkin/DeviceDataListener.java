/*
 * Passes device data from a response callback to an RxJava Single emitter, at most once across
 * every listener that shares the same AtomicBoolean.
 */
package app.checkin;

import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import io.reactivex.SingleEmitter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceDataListener implements BraintreeResponseListener {

    public final AtomicBoolean topUpCalled;
    public final SingleEmitter emitter;

    public DeviceDataListener(AtomicBoolean topUpCalled, SingleEmitter emitter) {
        this.topUpCalled = topUpCalled;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(Object obj) {
        // The response must be a String, or the cast throws.
        String deviceData = (String) obj;
        AtomicBoolean topUpCalled = this.topUpCalled;
        SingleEmitter emitter = this.emitter;
        // Only the first response is delivered to the emitter.
        if (topUpCalled.compareAndSet(false, true)) {
            emitter.onSuccess(deviceData);
        }
    }
}
