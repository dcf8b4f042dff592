package app.checkin;

import android.content.Context;

import app.base.BaseActivity;
import app.pepper.support.LocationHolder;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import app.view.Optional;
import com.dorvono.peppersdk.model.locations.Location;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.managers.CheckInManager$CheckInError;
import events.EventBus;

import dagger.Lazy;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import navigation.AppNavigator;
import services.ItemType;

/**
 * Checks the user in: at the nearby location offering a service (the picker when there are
 * several), or at a given location once it is checked to accept check-ins.
 */
public final class CheckInController implements CheckinManager {
    public final PepperRepository sdkHelper;
    public final LocationHolder locationHolder;
    public final LoadingManager loadingManager;
    public final AppNavigator navigationCallback;
    public final EventBus bus;
    public final StorageHelper storageHelper;
    public final ResourceHelper resourceManager;
    public final TenantConfig configDataManager;
    /** The activity, read as context by the dialogs; appContext is its application. */
    public final BaseActivity context;
    public final Context appContext;
    public final Lazy avatarManager;
    public final Lazy locationProvider;
    /**
     * Set true 200 ms after an anchor refresh finishes (DelayedTrueEmitter, launched by the anchor
     * check-in manager on each AnchorRefreshFinishedEvent); starts false.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow delayElapsed = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** The controller itself, as the location picker's callbacks reach its navigator through it. */
    public final CheckInController getHost() {
        return this;
    }

    /** The navigator, under the name the location picker's callbacks use. */
    public final AppNavigator getNavigationManager() {
        return navigationCallback;
    }

    public CheckInController(PepperRepository sdkHelper, LocationHolder locationHolder, LoadingManager loadingManager, AppNavigator navigationCallback, EventBus bus, StorageHelper storageHelper, ResourceHelper resourceManager, TenantConfig configDataManager, BaseActivity activity, Lazy avatarManager, Lazy locationProvider) {
        this.sdkHelper = sdkHelper;
        this.locationHolder = locationHolder;
        this.loadingManager = loadingManager;
        this.navigationCallback = navigationCallback;
        this.bus = bus;
        this.storageHelper = storageHelper;
        this.resourceManager = resourceManager;
        this.configDataManager = configDataManager;
        this.context = activity;
        this.appContext = activity.getApplicationContext();
        this.avatarManager = avatarManager;
        this.locationProvider = locationProvider;
    }

    public final Single fetchItems(ItemType itemType) {
        return fetchItems(itemType, false, false);
    }

    /**
     * The user's position, then the nearest locations offering itemType (at most three, see
     * LocationCheckInMapper). One location is taken as it is unless alwaysPick is set; several
     * open the picker, which offers "pick another" when pickAnother is set.
     */
    public final Single fetchItems(final ItemType itemType, final boolean pickAnother, final boolean alwaysPick) {
        final LocationCheckInMapper mapper = new LocationCheckInMapper(this);
        final LocationProvider provider = (LocationProvider) locationProvider.get();
        // Once the location settings are answered, the device's last known position (which the
        // provider also hands to the location holder), else the one the holder has from updates.
        return provider.requestLocationUpdates(true)
                .flatMap(settled -> provider.getLastKnownLocation().map(Optional::new)
                        .defaultIfEmpty(new Optional(locationHolder.getLocation())).toSingle())
                .flatMap(device -> sdkHelper.listVenuesNear(new ItemType[]{itemType}, (android.location.Location) ((Optional) device).value, 10,
                        LoadingManager.showProgressDialog(loadingManager, R.string.progress_abstract)))
                .flatMap(response -> {
                    List locations = (List) ((Function1) mapper.getNEAR_LOCATIONS()).invoke(response);
                    ((Function1) mapper.getNEAR_LOCATIONS_FLOW()).invoke(locations);
                    if (locations.isEmpty()) {
                        return Single.error(new CheckInManager$CheckInError(resourceManager.getString(R.string.error_no_locations_nearby), false));
                    }
                    if (locations.size() == 1 && !alwaysPick) {
                        return Single.just(locations.get(0));
                    }
                    // The picker answers a CheckInState (the location picked, "pick another" or
                    // dismissed), which CheckInFlowMapper turns into the location to check in.
                    CheckInFlowMapper picked = new CheckInFlowMapper(this, itemType);
                    return Single.create(new LocationPickerDialogSource(this, itemType, locations, pickAnother))
                            .flatMap(state -> (Single) picked.getITEM2().invoke((CheckInState) state));
                })
                .flatMap(location -> checkInLocation((Location) location, false));
    }

    /** fetchItems$default under the name the check-in result mapper calls it by. */
    public static Single performCheckIn(CheckInController controller, ItemType itemType, boolean pickAnother, boolean alwaysPick, int defaults) {
        return fetchItems$default(controller, itemType, pickAnother, alwaysPick, defaults);
    }

    public static Single fetchItems$default(CheckInController controller, ItemType itemType, boolean pickAnother, boolean alwaysPick, int defaults) {
        return controller.fetchItems(itemType, (defaults & 2) == 0 && pickAnother, (defaults & 4) == 0 && alwaysPick);
    }

    /**
     * The location is loaded again, so its check-in settings are current, and it is checked to
     * accept check-ins (LocationCheckInMapper shows why not); reload false takes it as given. The
     * user is then checked in there, and the Single answers the check-in.
     */
    public final Single checkInLocation(Location location, boolean reload) {
        final LocationCheckInMapper mapper = new LocationCheckInMapper(this);
        Single current = reload ? sdkHelper.fetchLocation(location.getId(), null) : Single.just(location);
        return current.map(loaded -> {
            ((Function1) mapper.getMENU_ITEMS()).invoke(loaded);
            return loaded;
        }).flatMap(loaded -> sdkHelper.createCheckIn(((Location) loaded).getId(),
                LoadingManager.showProgressDialog(loadingManager, R.string.progress_abstract)));
    }

    public static Single checkInLocation(CheckInController controller, Location location, boolean reload, int defaults) {
        return controller.checkInLocation(location, (defaults & 2) == 0 && reload);
    }

    public static Single checkInLocation$default(CheckInController controller, Location location, boolean reload, int defaults) {
        return checkInLocation(controller, location, reload, defaults);
    }

    /**
     * The location access dialog's permission button: asks for location access, and answers the
     * dialog's Single with buttonIndex once a position comes, alternateIndex when it is refused.
     */
    public static void requestLocationPermission(CheckInController controller, AtomicBoolean awaitingResult, SingleEmitter emitter, int buttonIndex, int alternateIndex) {
        awaitingResult.set(true);
        ((LocationProvider) controller.locationProvider.get()).requestLocationUpdates(true).subscribe(
                location -> emitter.onSuccess(buttonIndex),
                error -> emitter.onSuccess(alternateIndex));
    }
}
