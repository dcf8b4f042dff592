/*
 * Presenter for the location search screen that keeps its state in state flows and builds combined
 * flows from them. The constructor wires these together: the locations list with the current
 * location, loading with error and the permission-denied state, and selected filters with search
 * activity. A six-way combination is also built, and its output is collected into uiState.
 * Permission requests go through an Rx Single whose subscription is registered with addDisposable,
 * while coroutine work runs in scope, and destroy cancels that scope.
 */
package app.locations;

import app.util2.AppUtils;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.StateFlowKt;
import app.base.BasePresenter;
import collections.EmptyItems;
import combiners.PairCombiner;
import app.view.ChainedFlow;
import app.view.Optional;
import flowutils.FlowUtils;
import jobs.CollectJob;
import app.checkin.LoadingManager;
import app.checkin.LocationProvider;
import app.checkin.PermissionRequestManager;
import app.checkin.PermissionType;
import app.checkin.ResourceHelper;
import mappers.FlowMappers;
import services.ItemType;
import app.debug.localization.FunctionConsumer;
import sharedflow.SharedFlowFactory;
import streams.ReadOnlyFlow;
import app.location2.SummarisedLocation;
import app.pepper.support.LocationHolder;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;

import com.elnono.tenants.itsu.R;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import checks.Checks;

public final class LocationsViewModel extends BasePresenter {
    /**
     * Read only in checkPermissionAndLoad; while it is false, every call requests permission.
     */
    public boolean permissionChecked;
    public final StorageHelper storageHelper;
    public final PepperRepository sdkHelper;
    public final ResourceHelper resourceManager;
    public final PermissionRequestManager permissionsManager;
    public final LocationProvider locationUpdatesManager;
    public final LocationHolder currentSession;
    public final LoadingManager loadingManager;
    public final MutableSharedFlow eventFlow;
    public final MutableStateFlow locationState;
    public final MutableStateFlow locationsState;
    public final SwitchableFlow locationsFlow;
    public final MutableStateFlow selectedFilterFlow;
    public final ChainedFlow filterOptions;
    public final MutableStateFlow searchQueryState;
    public final MutableStateFlow searchActive;
    public final MutableStateFlow selectedServices;
    public final MutableStateFlow selectedLocationState;
    public final MutableStateFlow mapLocationState;
    public final MutableStateFlow locationCardState;
    public final MutableStateFlow permissionDeniedState;
    public final ReadOnlyFlow permissionDeniedFlow;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow errorState;
    public final SwitchableFlow stateFlow;
    public final ChainedFlow combinedStateFlow;
    public final SwitchableFlow filterSummaryFlow;
    public final CollectJob uiState;
    /** The locations near the user (LocationsLoadLambda loads them); the map's pins follow the results list. */
    public final MutableStateFlow nearbyLocations = StateFlowKt.MutableStateFlow(EmptyItems.INSTANCE);
    /**
     * Whether the map (true) or the location permission rationale (false) shows: the screen's
     * view events, which StateCollector hands to the screen.
     */
    public final Flow viewEventsStream;

    /** sdkHelper under the name the venue search's data source factory reads (ActionDispatcher). */
    public final PepperRepository getClient() {
        return this.sdkHelper;
    }

    /** storageHelper under the name the venue search's data source factory reads (ActionDispatcher). */
    public final StorageHelper getRepository() {
        return this.storageHelper;
    }

    public LocationsViewModel(StorageHelper storageHelper, PepperRepository sdkHelper, ResourceHelper resourceManager,
            PermissionRequestManager permissionsManager, LocationProvider locationUpdatesManager,
            LocationHolder currentSession, LoadingManager loadingManager) {
        super();
        Checks.checkNotNullParameter(storageHelper, "storageHelper");
        Checks.checkNotNullParameter(sdkHelper, "sdkHelper");
        Checks.checkNotNullParameter(resourceManager, "resourceManager");
        Checks.checkNotNullParameter(permissionsManager, "permissionsManager");
        Checks.checkNotNullParameter(locationUpdatesManager, "locationUpdatesManager");
        Checks.checkNotNullParameter(currentSession, "currentSession");
        Checks.checkNotNullParameter(loadingManager, "loadingManager");
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.resourceManager = resourceManager;
        this.permissionsManager = permissionsManager;
        this.locationUpdatesManager = locationUpdatesManager;
        this.currentSession = currentSession;
        this.loadingManager = loadingManager;
        this.eventFlow = SharedFlowFactory.create(0, 0, null, 7);
        this.locationState = AppUtils.mutableStateFlow(null);
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        this.locationsState = AppUtils.mutableStateFlow(emptyItems);
        // Pairs the locations list with the current location; filterOptions is built on top of
        // this pair.
        this.locationsFlow = FlowUtils.combine(locationsState, FlowUtils.asReadOnly(locationState), new PairCombiner(null, 2));
        this.selectedFilterFlow = AppUtils.mutableStateFlow(emptyItems);
        this.filterOptions = new ChainedFlow(locationsFlow, 3, this);
        this.searchQueryState = AppUtils.mutableStateFlow("");
        this.searchActive = AppUtils.mutableStateFlow(Boolean.FALSE);
        // Starts as an empty array rather than null, so the filter-tap analytics in ClickAction
        // reads an array from the start.
        this.selectedServices = AppUtils.mutableStateFlow(new ItemType[0]);
        this.selectedLocationState = AppUtils.mutableStateFlow(null);
        this.mapLocationState = AppUtils.mutableStateFlow(null);
        // The card state always holds an Optional, and setLocation keeps it that way; an empty
        // Optional means no location card.
        this.locationCardState = AppUtils.mutableStateFlow(new Optional(null));
        this.permissionDeniedState = AppUtils.mutableStateFlow(null);
        this.permissionDeniedFlow = FlowUtils.asReadOnly(permissionDeniedState);
        this.loadingState = AppUtils.mutableStateFlow(null);
        this.errorState = AppUtils.mutableStateFlow(null);
        this.stateFlow = FlowUtils.combine(FlowUtils.asReadOnly(loadingState), FlowUtils.asReadOnly(errorState),
                new LoadingErrorCombiner(null, 0));
        this.combinedStateFlow = FlowUtils.combine3(permissionDeniedFlow, FlowUtils.asReadOnly(loadingState),
                FlowUtils.asReadOnly(errorState), new PermissionStateCombiner(null, 0));
        // The view events stream is the same object as combinedStateFlow, built from the
        // permission-denied, loading and error flows.
        this.viewEventsStream = combinedStateFlow;
        this.filterSummaryFlow = FlowUtils.combine(selectedFilterFlow, searchActive, new FilterSummaryCombiner(null, 3));
        ChainedFlow resultsFlow = FlowUtils.combine3(locationsState, FlowUtils.map(FlowMappers.filterMapper, selectedFilterFlow),
                FlowUtils.asReadOnly(locationState), new LocationsResultCombiner(null));
        // Query changes pass through a 200 ms debounce, so fast typing yields a single query
        // update after a pause.
        Flow queryFlow = FlowUtils.debounce(FlowUtils.map(FlowMappers.queryMapper, searchQueryState), 200L);
        Flow mappedResults = FlowUtils.map(FlowMappers.resultsMapper, resultsFlow);
        ReadOnlyFlow selectedLocationFlow = FlowUtils.asReadOnly(selectedLocationState);
        ReadOnlyFlow mapLocationFlow = FlowUtils.asReadOnly(mapLocationState);
        Flow mappedMapLocation = FlowUtils.map(MapLocationMapper.mapper, mapLocationFlow);
        UiStateCombiner uiStateCombiner = new UiStateCombiner(null);
        Checks.checkNotNullParameter(queryFlow, "flow");
        // UiStateCombiner receives the six values in this position order, so reordering the array
        // changes what each position means to it.
        Flow[] flows = {queryFlow, searchActive, mappedResults, selectedServices, selectedLocationFlow, mappedMapLocation};
        // Collection is set up while the constructor runs, with UiStateCollector receiving this
        // presenter.
        this.uiState = FlowUtils.launchCollect(new ChainedFlow(flows, 0, uiStateCombiner), new UiStateCollector(null, this, 1));
    }

    /**
     * The card receives SummarisedLocation.copy(location, false), or an empty Optional when
     * location is null.
     */
    public final void setLocation(SummarisedLocation location) {
        SummarisedLocation copy = location != null ? SummarisedLocation.copy(location, false) : null;
        Optional optional = new Optional(copy);
        locationCardState.setValue(optional);
    }

    /**
     * Builds the rationale and permanently-denied texts as title and body pairs from resources,
     * then requests LOCATION permission. The result goes to PermissionResultHandler code 2 and any
     * error to code 3.
     */
    public final void requestLocationPermission() {
        PermissionType permissionType = PermissionType.LOCATION;
        ResourceHelper resources;
        Pair rationale = new Pair((resources = resourceManager).getString(R.string.permission_detail_location),
                resources.getString(R.string.permission_detail_location_body));
        Pair deniedMessage = new Pair(resources.getString(R.string.permission_permanently_denied_location_title),
                resources.getString(R.string.permission_permanently_denied_location_body));
        Single single = permissionsManager.request(permissionType, rationale, deniedMessage);
        PermissionResultHandler onResult = new PermissionResultHandler(this, 2);
        FunctionConsumer resultConsumer = new FunctionConsumer(onResult, 26);
        PermissionResultHandler onError = new PermissionResultHandler(this, 3);
        Disposable disposable = single.subscribe(resultConsumer, new FunctionConsumer(onError, 27));
        Checks.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Registered with the presenter's disposables rather than disposed here.
        addDisposable(disposable);
    }

    public final void checkPermissionAndLoad() {
        // Permission is requested unless it was already checked and the denied state is exactly
        // FALSE, so the initial null state also triggers a request. Loading does not wait for that
        // request to finish.
        if (!permissionChecked || !Checks.areEqual(permissionDeniedState.getValue(), Boolean.FALSE)) {
            requestLocationPermission();
        }
        // Location updates and the locations load start as two independent coroutines in scope,
        // both with the default launch arguments.
        LocationUpdatesLambda locationUpdatesLambda = new LocationUpdatesLambda(this, null);
        CoroutineScope coroutineScope = scope;
        AppUtils.launch$default(coroutineScope, null, 0, locationUpdatesLambda, 3);
        AppUtils.launch$default(coroutineScope, null, 0, new LocationsLoadLambda(this, null), 3);
    }

    @Override
    public final void destroy() {
        super.destroy();
        // Cancels the job of the scope's context, so coroutines this class launched in scope stop
        // with the presenter.
        JobKt.cancel(scope.getCoroutineContext(), null);
    }
}
