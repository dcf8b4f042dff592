/*
 * Holds the location details screen's state in two BehaviorSubjects, selectedLocation and
 * favouriteToggle, which hand their latest value to each new subscriber. Because of that, the
 * fragment sees the current location and favourite state whenever it subscribes. The remaining
 * helpers read the selected location or the stored user state, and the injected services are
 * public fields that the fragment and action classes call directly.
 */
package app.location.details;

import app.base.BasePresenter;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.UserTagChecker;
import app.checkout.MapLauncher;
import app.debug.localization.FunctionConsumer;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import navigation.AppNavigator;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import events.EventBus;

public final class LocationDetailsViewModel extends BasePresenter {
    public final EventBus eventBus;
    public final UserTagChecker favouriteLocationsManager;
    public final io.reactivex.subjects.BehaviorSubject favouriteToggle;
    public final MapLauncher externalLinksUtils;
    public final LoadingManager loadingManager;
    public final PepperRepository pepperSdkHelper;
    public final ResourceHelper resourceManager;
    public final AppNavigator navigationCallback;
    public final io.reactivex.subjects.BehaviorSubject<com.dorvono.peppersdk.model.locations.Location> selectedLocation;
    public final StorageHelper storageHelper;

    /**
     * Every dependency is null-checked before any is stored, so a missing one fails at
     * construction instead of at first use.
     */
    public LocationDetailsViewModel(EventBus eventBus, PepperRepository pepperRepository, StorageHelper storageHelper, LoadingManager loadingManager, MapLauncher externalLinksUtils, AppNavigator appNavigator, ResourceHelper resourceHelper, UserTagChecker userTagChecker) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(pepperRepository, "pepperSdkHelper");
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(externalLinksUtils, "externalLinksUtils");
        Intrinsics.checkNotNullParameter(appNavigator, "navigationCallback");
        Intrinsics.checkNotNullParameter(resourceHelper, "resourceManager");
        Intrinsics.checkNotNullParameter(userTagChecker, "favouriteLocationsManager");
        this.eventBus = eventBus;
        this.pepperSdkHelper = pepperRepository;
        this.storageHelper = storageHelper;
        this.loadingManager = loadingManager;
        this.externalLinksUtils = externalLinksUtils;
        this.navigationCallback = appNavigator;
        this.resourceManager = resourceHelper;
        this.favouriteLocationsManager = userTagChecker;
        // Both subjects start empty: getValue returns null until the first onNext, which isOpen
        // and the fragment's null checks allow for.
        this.selectedLocation = io.reactivex.subjects.BehaviorSubject.create();
        this.favouriteToggle = io.reactivex.subjects.BehaviorSubject.create();
    }

    /**
     * favouriteToggle under the name the favourite toggle's error path uses (MultiActionLambda
     * index 3 puts the state from before the tap back on it).
     */
    public final io.reactivex.subjects.BehaviorSubject getLoadingSubject() {
        return this.favouriteToggle;
    }

    /** Whether the selected location is open now; one without opening hours counts as open. */
    public final boolean isOpen() {
        com.dorvono.peppersdk.model.locations.Location location = this.selectedLocation.getValue();
        // With no selected location, hours is null as well, so isOpen returns true; before the
        // fetch completes the location counts as open.
        com.dorvono.peppersdk.model.locations.OpeningHours hours = location != null ? location.getOpeningHours() : null;
        return hours == null || hours.isOpen();
    }

    /** The user's current check-in, or null. */
    public final com.dorvono.peppersdk.model.checkin.CheckIn getCheckIn() {
        // Read from storage on every call, never cached here, so it reflects the latest stored
        // check-in.
        return this.storageHelper.getCurrentCheckIn();
    }

    /** The user's open tab, or null. */
    public final com.dorvono.peppersdk.model.order.OrderV4 getOrder() {
        return this.storageHelper.getCurrentTab();
    }

    public final void observeSelectedLocation() {
        // LocationResultHandler index 2 runs for each emitted location; addDisposable hands the
        // subscription to the base presenter.
        Disposable disposableSubscribe = this.selectedLocation.subscribe(new FunctionConsumer(new LocationResultHandler(this, 2), 20));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
