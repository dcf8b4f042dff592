package app.common;

import java.lang.ref.WeakReference;

import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentDataRequest;

import app.googlepay.GooglePayManager;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

/**
 * A step that captures its owner. Kind 23, the Google Pay payment of a GooglePayManager: the
 * payment-data request opens the payment sheet on the manager's activity (its result comes back
 * to the manager's onActivityResult under request code 401), and the Single waits for it. The
 * manager holds the waiting emitter weakly; disposing the Single frees that slot.
 */
public final class CapturingLambda implements Function1<Object, Object> {
    private final int kind;
    private final Object owner;

    public CapturingLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object request) {
        GooglePayManager manager = (GooglePayManager) owner;
        return Single.create(emitter -> {
            WeakReference ref = new WeakReference<>(emitter);
            synchronized (manager) {
                manager.callbackRef = ref;
            }
            // A disposed payment frees the manager's slot, so the next one can start.
            emitter.setCancellable(() -> {
                synchronized (manager) {
                    if (manager.callbackRef == ref) {
                        manager.callbackRef = null;
                    }
                }
            });
            AutoResolveHelper.resolveTask(manager.walletClient.loadPaymentData((PaymentDataRequest) request),
                    manager.lifecycleOwner, 401);
        });
    }
}
