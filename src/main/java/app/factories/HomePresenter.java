/*
 * Chooses click behaviour for module cards and runs the ordering flows behind them. bindItem picks
 * a listener for each card from its item type and, for action cards, from its action; those
 * listeners call back into startPreOrder, loadTableOrder, checkOut, fetchOrderSource and
 * searchLocations. Each flow first reads tenant flags and session state from StorageHelper (login,
 * a saved pre-order or table order, the current check-in, an open tab). From these it decides
 * whether to open tracking, go straight to a venue or search for locations. Work runs as RxJava
 * streams, and numbered callback objects handle results and errors.
 */
package app.factories;

import android.content.SharedPreferences;
import android.view.View;

import app.checkin.OfflineCheckInHelper;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.checkin.CheckOutRequest;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.view.ModuleItem;
import com.dorvono.peppersdk.model.view.ModuleItemProperties;

import app.binding.ProgressDialog;
import app.callbacks2.DispatchingLambda;
import app.checkin.CheckInController;
import app.checkin.FunctionAdapter;
import app.checkin.LoadingManager;
import app.checkin.PaymentTypeResolver;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkout.ErrorHandler;
import app.checkout.RetryingTransformer;
import app.json.JsonAdapter;
import app.order.OrderingUIFocusAction;
import app.paymentmethod.ScreenLambda;
import app.payment.cards.RxFunctionAdapter;
import app.pepper.support.CallbackAction;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import app.signup.ChainedHandler;
import app.ui.ActionDispatcher;
import app.view.WrappedClickListener;
import deferred.DeferredAction;
import items.ItemAction;
import items.ItemType;
import navigation.AppNavigator;
import network.CheckoutApi;
import pipeline.ResultPipeline;
import tasks.LocationSearchTask;
import utils.ViewUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import dagger.Lazy;
import regex.StringOps;

public final class HomePresenter {

    public final AppNavigator navigator;
    public final LoadingManager dialogs;
    public final StorageHelper session;
    /**
     * tracker and resourceHelperProvider both hold the same Lazy passed in as lazyProvider, so
     * either name reaches one provider.
     */
    public final Lazy tracker;
    public final ResourceHelper stringProvider;
    /**
     * Check-in controller used by fetchOrderSource and checkOut; checkOut also reaches its
     * loadingManager and sdkHelper rather than this presenter's own dialogs and apiRepository.
     */
    public final CheckInController orderService;
    public final PepperRepository apiRepository;
    public final TenantConfig featureFlags;
    /** The placeholder resolver's provider under the name the location listeners use. */
    public final Lazy resourceHelperProvider;

    public HomePresenter(PepperRepository pepperRepository, AppNavigator appNavigator, LoadingManager loadingManager, StorageHelper storageHelper, Lazy lazyProvider, CheckInController checkInController, ResourceHelper resourceHelper, TenantConfig tenantConfig, OfflineCheckInHelper offlineCheckInHelper, PaymentTypeResolver paymentTypeResolver) {
        this.apiRepository = pepperRepository;
        this.navigator = appNavigator;
        this.dialogs = loadingManager;
        this.session = storageHelper;
        this.tracker = lazyProvider;
        this.orderService = checkInController;
        this.stringProvider = resourceHelper;
        this.featureFlags = tenantConfig;
        this.resourceHelperProvider = lazyProvider;
    }

    /**
     * Starts or resumes a pre-order. The low bits of i null out arguments: bit 1 drops location,
     * bit 2 list and bit 4 orderingUIFocusAction, so TabActionClickListener's mask 6 keeps only
     * the location. Returns silently when pre-orders are disabled, and shows the options dialog to
     * a logged-out user.
     */
    public static void startPreOrder(HomePresenter homePresenter, Location location, List list, OrderingUIFocusAction orderingUIFocusAction, int i) {
        if ((i & 1) != 0) {
            location = null;
        }
        if ((i & 2) != 0) {
            list = null;
        }
        if ((i & 4) != 0) {
            orderingUIFocusAction = null;
        }
        if (!homePresenter.featureFlags.isPreorderEnabled()) {
            return;
        }
        final StorageHelper session = homePresenter.session;
        if (!session.isLoggedIn()) {
            homePresenter.navigator.showOptionsDialog();
            return;
        }

        // Only the location id matters from here on; a null location gives a null id.
        final String popularLocation = location == null ? null : location.getId();
        final OrderV4 preOrder = (OrderV4) session.getObject(OrderV4.class, "current_pre_order_oc2");
        // Decision trace: with a saved pre-order at location A, a tap with no location or with A
        // opens tracking for it, and a tap with B opens a new pre-order at B. With nothing saved,
        // a given location opens its pre-order directly, and no location starts a PREORDER
        // location search.
        if (preOrder == null || popularLocation != null) {
            if (preOrder == null || !Intrinsics.areEqual(preOrder.getLocationId(), popularLocation)) {
                if (popularLocation != null) {
                    homePresenter.navigator.openPreOrder(popularLocation, orderingUIFocusAction);
                    return;
                }

                // The search runs with the validation flag false; its results go to
                // DispatchingLambda mode 24 carrying the focus action, and its errors go to
                // CheckInCallbacks mode 16.
                homePresenter.searchLocations(new ItemType[]{ItemType.PREORDER}, list, false).subscribe(new FunctionAdapter(new DispatchingLambda(homePresenter, 24, orderingUIFocusAction), 20), new FunctionAdapter(new CheckInCallbacks(homePresenter, 16), 21));
                return;
            }
        }
        homePresenter.navigator.openOrderTracking(preOrder);
    }

    /**
     * ModuleSwitchMaps turns the type ordinal into a case number. Ordinals left unmapped give 0,
     * hit the default and return before setOnClickListener, leaving whatever listener the card
     * had. Example: ordinal 0 maps to case 2, which picks a listener from the item's action;
     * ordinal 9 maps to case 13, a location listener built from the item's location id.
     */
    public final void bindItem(final MaterialCardView materialCardView, final ModuleItem moduleItem) {
        moduleItem.getType();
        ItemType type = moduleItem.getType();
        View.OnClickListener onClickListener = null;

        switch (ModuleSwitchMaps.$EnumSwitchMapping$0[type.ordinal()]) {
            case 2: {
                // Action cards map their action through the second table; an unmapped action
                // ordinal gives 0 and therefore no listener.
                ItemAction action = moduleItem.getAction();
                View.OnClickListener itemClickListener;

                switch (ModuleSwitchMaps.$EnumSwitchMapping$1[action.ordinal()]) {
                    case 1:
                        itemClickListener = new ModuleItemClickListener(this, moduleItem, 1);
                        break;

                    case 2: {
                        ModuleItemProperties moduleItemProperties = moduleItem.getProperties();
                        LocationClickListener locationListener = buildLocationListener(moduleItemProperties != null ? moduleItemProperties.getLocationId() : null);
                        if (locationListener != null) {
                            // The wrapper's second argument only returns Unit, so this layer just
                            // wraps the location listener before the ScreenLambda layer below adds
                            // another.
                            itemClickListener = new WrappedClickListener(locationListener, () -> kotlin.Unit.INSTANCE);
                            break;
                        }
                    }
                    // Without a location there is no listener for this action
                    default:
                        itemClickListener = null;
                        break;

                    case 3:
                        itemClickListener = buildItemListener(moduleItem);
                        break;

                    case 4:
                        itemClickListener = new ActionClickListener(this, 6);
                        break;

                    case 5:
                        itemClickListener = new ActionClickListener(this, 11);
                        break;

                    case 6:
                        itemClickListener = new ActionClickListener(this, 1);
                        break;

                    case 7:
                        itemClickListener = new ActionClickListener(this, 5);
                        break;

                    case 8:
                        itemClickListener = new ActionClickListener(this, 3);
                        break;

                    case 9:
                        itemClickListener = new TabActionClickListener(this, null, 2);
                        break;

                    case 10:
                        itemClickListener = new ModuleItemClickListener(this, moduleItem, 2);
                        break;

                    case 11:
                        itemClickListener = new TabActionClickListener(this, null, 1);
                        break;

                    case 12:
                        itemClickListener = new TabActionClickListener(this, null, 0);
                        break;

                    case 13:
                        itemClickListener = new ActionClickListener(this, 8);
                        break;

                    case 14:
                        itemClickListener = new ActionClickListener(this, 7);
                        break;

                    case 15:
                        itemClickListener = new ModuleItemClickListener(this, moduleItem);
                        break;
                }
                // Action listeners get two wrappers: this ScreenLambda layer with the item, then
                // the ActionDispatcher layer applied to every card listener at the end.
                if (itemClickListener != null) {
                    onClickListener = new WrappedClickListener(itemClickListener, new ScreenLambda(22, moduleItem)
                    );
                }
                break;
            }

            case 3:
                onClickListener = new TabActionClickListener(this, null, 2);
                break;
            case 4:
                onClickListener = new TabActionClickListener(this, null, 0);
                break;
            case 5:
                onClickListener = new TabActionClickListener(this, null, 1);
                break;

            // Cases 6 and 7 differ only in the LocationClickListener mode, 1 or 0, and both need a
            // non-blank location id; a null or blank id leaves the card unchanged.
            case 6: {
                ModuleItemProperties properties = moduleItem.getProperties();
                String venueName = properties != null ? properties.getLocationId() : null;
                if (venueName == null || StringOps.isBlank(venueName)) {
                    break;
                } else {
                    onClickListener = new LocationClickListener(this, venueName, 1);
                    break;
                }
            }

            case 7: {
                ModuleItemProperties properties2 = moduleItem.getProperties();
                String locationName = properties2 != null ? properties2.getLocationId() : null;
                if (locationName == null || StringOps.isBlank(locationName)) {
                    break;
                } else {
                    onClickListener = new LocationClickListener(this, locationName, 0);
                    break;
                }
            }

            case 8:
                onClickListener = new ActionClickListener(this, 2);
                break;
            case 9:
                onClickListener = new ActionClickListener(this, 6);
                break;
            case 10:
                onClickListener = new ActionClickListener(this, 1);
                break;
            case 11:
                onClickListener = new ModuleItemClickListener(this, moduleItem, 2);
                break;
            case 12:
                onClickListener = new ActionClickListener(this, 8);
                break;
            // Case 13 uses buildLocationListener, which applies the same blank check and returns a
            // mode 3 listener or null.
            case 13: {
                ModuleItemProperties moduleItemProperties2 = moduleItem.getProperties();
                onClickListener = buildLocationListener(moduleItemProperties2 != null ? moduleItemProperties2.getLocationId() : null);
                break;
            }
            case 14:
                onClickListener = new ActionClickListener(this, 7);
                break;
            case 15:
                onClickListener = new ActionClickListener(this, 5);
                break;
            case 16:
                onClickListener = new ModuleItemClickListener(this, moduleItem);
                break;
            case 17:
                onClickListener = buildItemListener(moduleItem);
                break;
            default:
                break;
        }
        // No listener means no setOnClickListener call, so the card keeps any listener it already
        // had.
        if (onClickListener == null) {
            return;
        }
        materialCardView.setOnClickListener(new WrappedClickListener(onClickListener, new ActionDispatcher(this, 22, moduleItem)));
    }

    /**
     * Returns a Single that checks in. With a location it checks in to that location directly;
     * with no location it fetches items for the service of itemType. Only the no-location path
     * attaches CheckInCallbacks mode 0 as an error side effect.
     */
    public final io.reactivex.Single fetchOrderSource(ItemType itemType, Location location) {
        CheckInController checkInController = this.orderService;
        if (location != null) {
            return CheckInController.checkInLocation$default(checkInController, location, false, 14);
        }
        io.reactivex.Single checkInLocation$default = CheckInController.fetchItems$default(checkInController, ItemType.toService(itemType), false, false, 6);
        final CheckInCallbacks checkInCallbacks = new CheckInCallbacks(this, 0);
        return checkInLocation$default.doOnError(new FunctionAdapter(checkInCallbacks, 22));
    }

    /**
     * Checks the user out of checkIn and returns a Completable. An open tab (the current_tab key)
     * blocks this: the alert shows at once and the Completable fails, so a caller's andThen never
     * reaches its next step. Otherwise the progress dialog is shown at call time, before anyone
     * subscribes.
     */
    public final io.reactivex.Completable checkOut(CheckIn checkIn) {
        if (this.session.preferences.contains("current_tab")) {
            ResourceHelper resourceHelper = this.stringProvider;
            this.navigator.showAlert(resourceHelper.getString(R.string.dialog_checkout_w_tab_title), resourceHelper.getString(R.string.dialog_checkout_w_tab_body));
            return io.reactivex.Completable.error(new RuntimeException("User has open tab"));
        }
        CheckInController checkInController = this.orderService;
        // These getClass() calls serve only to throw NullPointerException early if the controller,
        // or later its repository, is null.
        checkInController.getClass();

        LoadingManager loadingManager = checkInController.loadingManager;
        ProgressDialog showProgressDialog = LoadingManager.showProgressDialog(loadingManager, Integer.valueOf(R.string.progress_checking_out));
        PepperRepository pepperRepository = checkInController.sdkHelper;
        pepperRepository.getClass();
        String id = checkIn.getId();

        // The API call is subscribed on the io scheduler and observed on the main thread. Errors
        // first pass ChainedHandler mode 7, and success runs CallbackAction mode 6 on the
        // repository.
        io.reactivex.Completable flowableP = ((CheckoutApi) pepperRepository.services.create(CheckoutApi.class)).checkOut(id, new CheckOutRequest());

        io.reactivex.Completable scheduledCheckOut = flowableP.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        io.reactivex.Completable checkOutWithCallback = io.reactivex.Completable.wrap(
                scheduledCheckOut.onErrorResumeNext(new ChainedHandler(7))
        ).doOnComplete(new CallbackAction(pepperRepository, 6));
        ErrorHandler errorHandler = pepperRepository.errorHandler;

        // Layers from inner to outer: the check-out call, then the progress-dialog flowable from
        // ErrorHandler, then RetryingTransformer with the repository's error handler, then
        // JsonAdapter mode 23 on completion and CheckInCallbacks mode 1 on error.
        io.reactivex.Completable flowable = io.reactivex.Completable.wrap(ErrorHandler.createFlowable(showProgressDialog).apply(checkOutWithCallback));

        RetryingTransformer retryingTransformer = new RetryingTransformer(errorHandler, false);

        final CheckInCallbacks checkInCallbacks = new CheckInCallbacks(this, 1);
        return io.reactivex.Completable.wrap(retryingTransformer.apply(flowable)).doOnComplete(new JsonAdapter(23)).doOnError(new FunctionAdapter(checkInCallbacks, 12));
    }


    /**
     * Picks a listener from the item's link. A null or blank link gives ActionClickListener mode
     * 3, and any other link gives a mode 2 LocationClickListener carrying it. Never returns null,
     * so bindItem always sets a listener for the cases that call this.
     */
    public final View.OnClickListener buildItemListener(ModuleItem moduleItem) {
        String str = null;
        ModuleItemProperties properties = moduleItem.getProperties();
        if (properties != null) {
            str = properties.getLink();
        }
        if ((str == null || StringOps.isBlank(str))) {
            return new ActionClickListener(this, 3);
        } else {
            return new LocationClickListener(this, str, 2);
        }
    }

    /**
     * A location page button's listener for its action, as buildItemListener makes one for a
     * card's link; null for a null or blank action, leaving the button without one.
     */
    public final View.OnClickListener createActionListener(String action) {
        if (action == null || StringOps.isBlank(action)) {
            return null;
        }
        return new LocationClickListener(this, action, 2);
    }

    /**
     * Builds a listener for a location id: null for a null or blank id, otherwise a
     * LocationClickListener in mode 3. Callers must handle the null.
     */
    public final LocationClickListener buildLocationListener(String name){
      if((name==null || StringOps.isBlank(name))){
          return null;
      }
      else{
          return new LocationClickListener(this,name,3);
      }
    }


    /**
     * Starts a table order. It stops silently when the feature is off, and a logged-out user gets
     * the options dialog. A saved order under current_ott_oc2 opens its tracking instead; if the
     * key exists but the object reads back null, nothing happens at all.
     */
    public final void loadTableOrder(final List list, final OrderingUIFocusAction orderingUIFocusAction, final boolean z) {
        final TenantConfig tenantConfig = this.featureFlags;
        if (!tenantConfig.isOttEnabled()) {
            return;
        }
        final StorageHelper storageHelper = this.session;
        if (!storageHelper.isLoggedIn()) {
            this.navigator.showOptionsDialog();
            return;
        }
        SharedPreferences sharedPreferences = storageHelper.preferences;
        if (sharedPreferences.contains("current_ott_oc2")) {
            OrderV4 ott = (OrderV4) storageHelper.getObject(OrderV4.class, "current_ott_oc2");
            if (ott != null) {
                this.navigator.openOrderTracking(ott);
                return;
            }
            return;
        }

        // Quick ordering needs both z and a stored check-in. If the stored check-in object reads
        // back null, the code falls back to the normal search, but z2 stays true and still reaches
        // DeferredAction mode 4.
        boolean z2 = z && storageHelper.hasCheckIn();
        ItemType[] itemTypeArr = {ItemType.TABLE_ORDER};
        io.reactivex.Observable searchLocations;
        if (!z2) {
            searchLocations = searchLocations(itemTypeArr, list, tenantConfig.isOttLocationValidationEnabled());
        } else {
            boolean isOttLocationValidationEnabled = tenantConfig.isOttLocationValidationEnabled();
            final CheckIn checkIn = storageHelper.getCurrentCheckIn();
            if (checkIn != null) {
                String locationId = checkIn.getLocationId();
                // The checked-in venue is fetched with a progress dialog and mapped through
                // CheckInCallbacks 19. It is then flat-mapped into a Maybe through
                // CheckInCallbacks 20 and handed to ResultPipeline with DeferredAction mode 5,
                // which carries the list and the validation flag.
                ProgressDialog showProgress = LoadingManager.showProgress(this.dialogs, R.string.progress_fetching_location_details, 14);
                final io.reactivex.Single fetchOrder = this.apiRepository.fetchLocation(locationId, showProgress);
                final CheckInCallbacks checkInCallbacks2 = new CheckInCallbacks(this, 19);
                final RxFunctionAdapter rxFunctionAdapter = new RxFunctionAdapter(checkInCallbacks2, 17);
                io.reactivex.Single m2 = fetchOrder.map(rxFunctionAdapter);

                final CheckInCallbacks checkInCallbacks3 = new CheckInCallbacks(this, 20);
                io.reactivex.Maybe flatResult = m2.flatMapMaybe(new RxFunctionAdapter(checkInCallbacks3, 18));
                final DeferredAction deferredAction = new DeferredAction(this, list, isOttLocationValidationEnabled, 5);

                searchLocations = new ResultPipeline(flatResult, 2, new RxFunctionAdapter(
                        deferredAction, 19
                ));
            } else {
                searchLocations = searchLocations(itemTypeArr, list, isOttLocationValidationEnabled);
            }
        }

        // Both paths end here. Each emitted result is switched through CheckInCallbacks mode 11,
        // and a new emission drops the previous inner Maybe. ViewUtils subscribes the result with
        // DeferredAction mode 4, which carries the quick flag, and CheckInCallbacks mode 12.
        final CheckInCallbacks checkInCallbacks = new CheckInCallbacks(this, 11);
        ViewUtils.subscribeObservable(searchLocations.switchMapMaybe(new RxFunctionAdapter(checkInCallbacks, 14)), new DeferredAction(this, orderingUIFocusAction, z2, 4), new CheckInCallbacks(this, 12));
    }

    /**
     * Searches for locations offering the given item types. When multi-location or the validation
     * flag is on, a LocationSearchTask is wrapped and its output mapped through CheckInCallbacks
     * mode 17. Otherwise, nearby venues are listed for the types' services, with the progress
     * dialog shown at call time. That result is flat-mapped through CheckInCallbacks mode 18 and
     * turned into an Observable of the single result.
     */
    public final io.reactivex.Observable searchLocations(ItemType[] types, List list, boolean isOttValidation) {
        boolean isMultiLocation = this.featureFlags.isMultiLocationsEnabled();
        if (isMultiLocation || isOttValidation) {
            LocationSearchTask task = new LocationSearchTask(this, types, list, isOttValidation);
            io.reactivex.internal.operators.completable.y_2 y22 = new io.reactivex.internal.operators.completable.y_2(1, task);
            CheckInCallbacks callback = new CheckInCallbacks(this, 17);
            return new io.reactivex.internal.operators.mixed.h_2(y22, new RxFunctionAdapter(callback, 15), false, 1);
        } else {
            ProgressDialog progress = LoadingManager.showProgressDialog(this.dialogs, Integer.valueOf(R.string.progress_searching_for_locations));
            PepperRepository repo = this.apiRepository;
            io.reactivex.Single fetch = repo.listVenuesNear(ItemType.toServices(types), null, -1, progress);
            CheckInCallbacks callback = new CheckInCallbacks(this, 18);
            io.reactivex.Single fetchedLoc = fetch.flatMap(new RxFunctionAdapter(callback, 16));
            return fetchedLoc.toObservable();
        }
    }

    /**
     * The table-order start under the name the module card listeners call it by; their quick-order
     * flag is loadTableOrder's z, so a quick order goes straight to the checked-in venue.
     */
    public final void startOrdering(List list, OrderingUIFocusAction orderingUIFocusAction, boolean quickOrder) {
        loadTableOrder(list, orderingUIFocusAction, quickOrder);
    }

    /** The location search under the name the module card listeners call it by. */
    public final io.reactivex.Observable pickLocation(ItemType[] types, List list, boolean isOttValidation) {
        return searchLocations(types, list, isOttValidation);
    }

    /**
     * The venues a quick table order goes straight to (CheckInCallbacks 19): those taking orders at
     * the table. A checked-in venue outside it goes through {@link #emitVenueUnavailable}.
     */
    public final TableOrderVenues locationFilter = new TableOrderVenues();

    /** Whether a venue takes orders at the table. */
    public static final class TableOrderVenues {
        /**
         * A venue with no ordering settings counts as not taking table orders.
         */
        public final boolean contains(Location location) {
            Location.OrderingSettings settings = location.getOrderingSettings();
            return settings != null && settings.isOrderToTableEnabled();
        }
    }

    /**
     * The quick table order's answer for a checked-in venue that takes no orders at the table: says
     * so, then emits an empty Optional, so a venue search picks where to order instead.
     */
    public final void emitVenueUnavailable(Location location, io.reactivex.MaybeEmitter emitter) {
        navigator.showMessage(stringProvider.getString(R.string.error_location_ott_disabled));
        emitter.onSuccess(new app.view.Optional(null));
    }
}
