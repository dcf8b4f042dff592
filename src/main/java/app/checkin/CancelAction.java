/*
 * Cancellable that undoes one of two subscriptions depending on kind: kind 0 unregisters an
 * ObserverHolder from an ActivityClients location client, and every other kind removes an
 * emitter's entries from a PermissionRequestManager's pending requests.
 */
package app.checkin;

import com.google.android.gms.location.FusedLocationProviderClient;
import actionitem.DialogActionHandler;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Cancellable;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

public final class CancelAction implements Cancellable {
    public final int kind;
    /**
     * Target and argument are untyped, and their classes must match the kind; otherwise the casts
     * in cancel throw ClassCastException when the subscription is disposed.
     */
    public final Object target;
    public final Object argument;

    public CancelAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                ActivityClients activityClients = (ActivityClients) this.target;
                ObserverHolder observerHolder = (ObserverHolder) this.argument;
                FusedLocationProviderClient apiClient = activityClients.signInClient;
                // The listener key pairs the holder with its class simple name; the unregistration
                // result is ignored.
                // 2418 is the method key of the listener unregistration call.
                apiClient.removeLocationUpdates(observerHolder);
                break;
            default:
                PermissionRequestManager permissionRequestManager = (PermissionRequestManager) this.target;
                SingleEmitter singleEmitter = (SingleEmitter) this.argument;
                KProperty[] delegates = PermissionRequestManager.propertyDelegates;
                // Kotlin's removeAll drops each pending request for which the predicate built
                // around the emitter returns true.
                CollectionsKt.removeAll(permissionRequestManager.pendingRequests, (kotlin.jvm.functions.Function1) new DialogActionHandler(21, singleEmitter));
                break;
        }
    }
}
