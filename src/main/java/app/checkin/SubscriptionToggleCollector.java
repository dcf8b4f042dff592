/*
 * Collects Boolean toggle values from a Kotlin flow and reacts synchronously, returning Unit
 * without suspending. Kind 0 starts location work on the view model when a value is true and
 * ignores false. Any other kind starts a guarded location-update chain on the location provider
 * when true and disposes that chain's subscriptions when false.
 */
package app.checkin;

import app.auth.AuthEventLambda;
import app.modules2.FunctionConsumer;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import utils.ViewUtils;
import io.reactivex.internal.functions.Functions;

public final class SubscriptionToggleCollector implements FlowCollector {
    public final int kind;
    public final PermissionsViewModel viewModel;

    public SubscriptionToggleCollector(PermissionsViewModel permissionsViewModel, int i) {
        this.kind = i;
        this.viewModel = permissionsViewModel;
    }

    public final Object onToggle(boolean enabled, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PermissionsViewModel permissionsViewModel = this.viewModel;
        switch (i) {
            case 0:
                if (enabled) {
                    // A one-off last-known-location fetch whose value and error are both
                    // discarded; its disposable joins the view model's composite.
                    Disposable subscribe = permissionsViewModel.locationUpdatesManager.getLastKnownLocation().subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                    CompositeDisposable disposables = permissionsViewModel.disposables;
                    disposables.add(subscribe);
                    // Each true value adds another update subscription; its results go to
                    // PermissionResultCallback kind 1.
                    Disposable subscribe2 = permissionsViewModel.locationUpdatesManager.requestLocationUpdates(true).subscribe(new FunctionConsumer(new PermissionResultCallback(permissionsViewModel, 1), 16), new FunctionConsumer(AuthEventLambda.PERMISSION_ERROR_HANDLER_C, 17));
                    disposables.add(subscribe2);
                }
                return unit;
            default:
                if (enabled) {
                    LocationProvider locationUpdatesManager = permissionsViewModel.locationUpdatesManager;
                    // Nothing starts without location permissions, nor while pendingResult is
                    // non-null.
                    if (locationUpdatesManager.hasLocationPermissions()) {
                        if (locationUpdatesManager.pendingResult == null) {
                            io.reactivex.Single requestLocationUpdates = locationUpdatesManager.requestLocationUpdates(false);
                            LocationUpdateHandler locationUpdateHandler = new LocationUpdateHandler(locationUpdatesManager, 3);
                            io.reactivex.functions.Function handlerFunction = locationUpdateHandler::invoke;
                            // The Single's success is turned into an Observable by handler kind 3;
                            // the method reference above adapts that handler to RxJava's Function.
                            Observable transform = requestLocationUpdates.flatMapObservable(handlerFunction);
                            LocationUpdateHandler locationUpdateHandler2 = new LocationUpdateHandler(locationUpdatesManager, 4);
                            AuthEventLambda authEventLambda = AuthEventLambda.MAP_PARTITION;
                            locationUpdatesManager.pendingDisposables.add(ViewUtils.subscribeWith(transform, locationUpdateHandler2, authEventLambda));
                        }
                    }
                } else {
                    // CompositeDisposable.clear disposes every held subscription but keeps the
                    // composite usable for the next true value.
                    permissionsViewModel.locationUpdatesManager.pendingDisposables.clear();
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Unboxing the Boolean means a null value throws NullPointerException; both kinds
                // take the same path here.
                onToggle((Boolean) obj, continuation);
                return unit;
            default:
                onToggle((Boolean) obj, continuation);
                return unit;
        }
    }
}
