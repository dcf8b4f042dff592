package app.pepper.support;

import app.credentials.RequestHandler;
import android.location.Location;
import android.text.TextUtils;

import adapters.CallbackAdapter;

import api.LocationApi;
import api.OrderApi;
import api.PaymentApi;
import api.UserApi;
import api.VenueApi;
import api.VerificationApi;

import app.binding.ProgressDialog;
import app.checkin.FunctionAdapter;
import app.checkout.ErrorHandler;
import errors.ErrorMapper;

import callables.ModelMapper;


import com.dorvono.peppersdk.model.cards.PaymentClientTokenRequest;
import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.order.OrderStatus;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.users.AddCredentialRequest;
import com.dorvono.peppersdk.model.users.Tip;
import com.dorvono.peppersdk.model.users.UpdateUserDefaultTipRequest;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserResendActivationRequest;

import common.RxUtilsExtensions;

import events.CheckInChangedEvent;
import events.UserTabChangedEvent;
import events.UserChangedEvent;

import filters.FilterParams;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;


import mapping.Mappers;

import app.network.ApiClient;

import rxutil.CompletableSchedulers;
import rxutil.RxUtils;
import app.checkout.MultiFunction;
import rxutil.TaskRunner;

import services.ItemType;

import tags.TagGroup;

import transformers.ApiTransformers;

import util.SignalHolder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import events.EventBus;

/**
 * Entry point for user, order, venue and check-in calls. It also copies session, user, tab and
 * check-in state into StorageHelper and announces those changes on the event bus.
 */
public class PepperRepository implements app.pepper.orders.datamanager.base.BaseDataManager {
    public final StorageHelper storageHelper;
    public final ApiClient pepperSdk;
    public final EventBus eventBus;
    public final RxUtils rxUtils;

    /**
     * The same client and error handler under the names other classes read them by: the client as
     * apiClient, services, serviceFactory and apiFactory, the error handler as handlerConfig,
     * sessionHandler, errorMapper and errorContext.
     */
    public final ApiClient apiClient;
    public final ApiClient services;
    public final ApiClient serviceFactory;
    public final ApiClient apiFactory;
    public final ErrorHandler handlerConfig;
    public final ErrorHandler sessionHandler;
    public final ErrorHandler errorMapper;
    public final ErrorHandler errorContext;
    /** The same handler under the name the pre-order request reads it by. */
    public final ErrorHandler errorHandler;
    /** The service factory and the cancel handler under the names the layout repository reads them by. */
    public final ApiClient retrofit;
    public final ErrorHandler cancellation;
    /** The error handler again, under the name the credential verification reads it by. */
    public final ErrorHandler config;
    /** The repository's RxUtils and storage, under the names the nonce and session services read them by. */
    public final RxUtils environment;
    public final StorageHelper userSession;
    /** The storage again, under the name the card authorisation reads the user id through. */
    public final StorageHelper authStore;
    /** The storage again, under the name the gift and loyalty-account actions read the user id through. */
    public final StorageHelper userStore;
    /** The storage and the error handler under the names the logout request reads the user id and its error handling by. */
    public final StorageHelper session;
    public final ErrorHandler transformers;
    /** The error handler again, under the name the home actions pass it by. */
    public final ErrorHandler errorReporter;
    /** Turns a request's HTTP failures into RestErrors (the activation request's error step). */
    public final RequestHandler requestHandler = new RequestHandler();

    public PepperRepository(StorageHelper storageHelper, ApiClient pepperSdk, EventBus eventBus, RxUtils rxUtils) {
        this.storageHelper = storageHelper;
        this.pepperSdk = pepperSdk;
        this.eventBus = eventBus;
        this.rxUtils = rxUtils;
        this.apiClient = pepperSdk;
        this.services = pepperSdk;
        this.serviceFactory = pepperSdk;
        this.apiFactory = pepperSdk;
        this.handlerConfig = rxUtils.errorHandler;
        this.sessionHandler = rxUtils.errorHandler;
        this.errorMapper = rxUtils.errorHandler;
        this.errorContext = rxUtils.errorHandler;
        this.errorHandler = rxUtils.errorHandler;
        this.retrofit = pepperSdk;
        this.cancellation = rxUtils.errorHandler;
        this.config = rxUtils.errorHandler;
        this.environment = rxUtils;
        this.userSession = storageHelper;
        this.authStore = storageHelper;
        this.userStore = storageHelper;
        this.session = storageHelper;
        this.transformers = rxUtils.errorHandler;
        this.errorReporter = rxUtils.errorHandler;
    }

    /** As the DI graph builds it: the error handler is wrapped in the repository's RxUtils. */
    public PepperRepository(StorageHelper storageHelper, ApiClient pepperSdk, EventBus eventBus, ErrorHandler errorHandler) {
        this(storageHelper, pepperSdk, eventBus, new RxUtils(errorHandler));
    }

    /**
     * Registers an email as a credential. The type string "EMAIL" tells the server how to read the
     * value.
     */
    public final Single addEmailCredential(ProgressDialog progress, String email, boolean flag) {
        return ((UserApi) pepperSdk.getService(UserApi.class)).addCredential(new AddCredentialRequest(email, "EMAIL", flag))
                .compose(ApiTransformers.RESPONSE).compose(RxUtils.applySchedulers(rxUtils))
                .compose(RxUtils.withProgress(progress));
    }

    /**
     * Same request as addEmailCredential, but with the "MOBILE" type.
     */
    public final Single addMobileCredential(ProgressDialog progress, String mobile, boolean flag) {
        return ((UserApi) pepperSdk.getService(UserApi.class)).addCredential(new AddCredentialRequest(mobile, "MOBILE", flag))
                .compose(ApiTransformers.RESPONSE).compose(RxUtils.applySchedulers(rxUtils))
                .compose(RxUtils.withProgress(progress));
    }

    public final Single fetchPendingCheckIn() {
        ModelMapper callable = new ModelMapper(4, this);
        Single subscribed = Single.fromCallable(callable)
                .subscribeOn(Schedulers.io());
        RepositoryArgFunction checkInHandler = new RepositoryArgFunction(this, 0, null);
        CallbackAdapter checkInAdapter = new CallbackAdapter(checkInHandler, 13);
        Single handled = subscribed.flatMap(checkInAdapter);
        RepositoryFunction resultHandler = new RepositoryFunction(this, 5);
        CallbackAdapter resultAdapter = new CallbackAdapter(resultHandler, 14);
        Single result = handled.map(resultAdapter);
        RxUtils rxUtils = this.rxUtils;
        return RxUtilsExtensions.wrapSingle(rxUtils, false, result.compose(RxUtils.withProgress(null)));
    }

    public final Single verifyUserToken(String code) {
        return ((VerificationApi) pepperSdk.getService(VerificationApi.class)).verify(code, new Object())
                .compose(ApiTransformers.RESPONSE).compose(RxUtils.applySchedulers(rxUtils)).compose(RxUtils.withProgress(null));
    }

    public final Single fetchPaymentClientToken(ProgressDialog progress) {
        Single request = ((PaymentApi) pepperSdk.getService(PaymentApi.class))
                .getClientToken(new PaymentClientTokenRequest("BRAINTREE")).compose(ApiTransformers.RESPONSE);
        RxUtils rxUtils = this.rxUtils;
        return RxUtilsExtensions.wrapSingle(rxUtils, false, request.compose(RxUtils.withProgress(progress)));
    }

    public final Single fetchOrder(String id, String first, String second, ProgressDialog progress) {
        return ((OrderApi) pepperSdk.getService(OrderApi.class)).getOrder(id, first, second)
                .compose(ApiTransformers.RESPONSE).compose(RxUtils.applySchedulers(rxUtils)).compose(RxUtils.withProgress(progress));
    }

    /** The gift card with its balance (a GiftCardDataResponse), with the usual error handling and progress. */
    public final Single loadGiftCard(String giftCardNumber, String regionCode, String locationId, ProgressDialog progress) {
        Single request = ((api.GiftCardApi) pepperSdk.getService(api.GiftCardApi.class))
                .getGiftCard(giftCardNumber, regionCode, locationId).compose(ApiTransformers.RESPONSE);
        RxUtils rxUtils = this.rxUtils;
        return RxUtilsExtensions.wrapSingle(rxUtils, false, request.compose(RxUtils.withProgress(progress)));
    }

    /** loadGiftCard under the name the pre-order checkout's gift card entry calls it by. */
    public final Single createOrder(String giftCardNumber, String regionCode, String locationId, ProgressDialog progress) {
        return loadGiftCard(giftCardNumber, regionCode, locationId, progress);
    }

    /** fetchOrder under the name the bill loads its order by. */
    public final Single fetchUserRewards(String orderId) {
        return fetchOrder(orderId, null);
    }

    /** An order by id alone, as most callers ask for it. */
    public final Single fetchOrder(String id, ProgressDialog progress) {
        return fetchOrder(id, null, null, progress);
    }

    /** fetchLocation under the name the check-in mapper calls it by. */
    public final Single loadLocation(String locationId, ProgressDialog progress) {
        return fetchLocation(locationId, progress);
    }

    /**
     * fetchLocation under the name the Secret DJ check-in calls it by: the location to check in,
     * which the caller then hands to the check-in controller.
     */
    public final Single checkIn(String locationId, ProgressDialog progress) {
        return fetchLocation(locationId, progress);
    }

    /** Checks the user in at the location; the new check-in becomes the current one, and the Single answers it. */
    public final Single createCheckIn(String locationId, ProgressDialog progress) {
        return ((network.CheckoutApi) pepperSdk.getService(network.CheckoutApi.class)).checkIn(new com.dorvono.peppersdk.model.checkin.CheckInRequest(locationId))
                .compose(ApiTransformers.RESPONSE).compose(RxUtils.applySchedulers(rxUtils)).compose(RxUtils.withProgress(progress))
                .doOnSuccess(checkIn -> setCurrentCheckIn((CheckIn) checkIn));
    }

    public final Single fetchLocation(String locationId, ProgressDialog progress) {
        Single request = ((LocationApi) pepperSdk.getService(LocationApi.class)).getLocation(locationId)
                .compose(ApiTransformers.RESPONSE);
        RxUtils rxUtils = this.rxUtils;
        return RxUtilsExtensions.wrapSingle(rxUtils, false, request.compose(RxUtils.withProgress(progress)));
    }

    /**
     * Nearby listing sends no search, tags, favourites or paging key, so only services, location
     * and limit reach the query.
     */
    public final Single listVenuesNear(ItemType[] services, Location location, int limit, ProgressDialog progress) {
        return listVenues(null, null, false, services, location, null, limit, progress);
    }

    /**
     * Builds the query map from whichever filters are set. Unset filters are left out of the
     * request entirely instead of being sent empty.
     */
    public final Single listVenues(String search, List<TagGroup> tagGroups, boolean favourites, ItemType[] services,
            Location location, String startKey, int limit, ProgressDialog progress) {
        FilterParams params = new FilterParams();
        // An empty start key is treated like none, so no blank "startKey" parameter is sent.
        if (startKey != null && startKey.length() != 0) {
            params.startKey = startKey;
        }
        // A zero or negative limit leaves params.limit untouched. The query step skips it when it
        // is still -5000.
        if (limit > 0) {
            params.limit = limit;
        }
        if (location != null) {
            params.latitude = location.getLatitude();
            params.longitude = location.getLongitude();
        }
        // Each service is mapped to its query value and the values are comma-joined with no
        // spaces, so two services become one "x,y" parameter.
        if (services != null && services.length != 0) {
            String[] names = new String[services.length];
            int length = services.length;
            for (int index = 0; index < length; index++) {
                names[index] = ItemType.toQueryValue(services[index]);
            }
            params.services = ArraysKt.joinToString(names, ",", "", "", -1, "...", null);
        }
        if (!TextUtils.isEmpty(search)) {
            params.search = search;
        }
        params.favourites = favourites;
        if (tagGroups != null && !tagGroups.isEmpty()) {
            // only groups that actually carry tags are sent
            ArrayList<TagGroup> nonEmptyGroups = new ArrayList<>();
            for (TagGroup group : tagGroups) {
                List tags = group.tags;
                if (!tags.isEmpty()) {
                    nonEmptyGroups.add(group);
                }
            }
            if (!nonEmptyGroups.isEmpty()) {
                params.tags = CollectionsKt.joinToString(nonEmptyGroups, ",", "", "", -1, "...", (kotlin.jvm.functions.Function1) MultiFunction.Companion.getTAG_GROUP_FORMATTER());
            }
        }
        HashMap<String, String> query = new HashMap<>();
        // -5000 marks the limit as unset. Any other value is capped at 100, so 250 is sent as
        // "100" and 20 as "20".
        int queryLimit = params.limit;
        if (queryLimit != -5000) {
            query.put("limit", String.valueOf(Math.min(queryLimit, 100)));
        }
        String queryStartKey = params.startKey;
        if (queryStartKey != null) {
            query.put("startKey", queryStartKey);
        }
        String querySearch = params.search;
        if (querySearch != null) {
            query.put("search", querySearch);
        }
        double latitude = params.latitude;
        // -5000.0 marks a coordinate as unset. Both coordinates come from the same Location, so
        // they are sent together or not at all.
        if (latitude != -5000.0) {
            query.put("lat", String.valueOf(latitude));
        }
        double longitude = params.longitude;
        if (longitude != -5000.0) {
            query.put("long", String.valueOf(longitude));
        }
        String queryServices = params.services;
        if (queryServices != null) {
            query.put("services", queryServices);
        }
        String queryTags = params.tags;
        if (queryTags != null) {
            query.put("tags", queryTags);
        }
        // Favourites is sent only when true. False leaves the parameter out rather than sending
        // "false".
        if (params.favourites) {
            query.put("favourites", "true");
        }
        return ((LocationApi) pepperSdk.getService(LocationApi.class)).listLocations(query)
                .compose(ApiTransformers.RESPONSE).compose(RxUtils.applySchedulers(this.rxUtils)).compose(RxUtils.withProgress(progress));
    }

    /** The locations last loaded by getLocations; empty until a load succeeds. */
    public volatile List<com.dorvono.peppersdk.model.locations.Location> locations = new ArrayList<>();

    /**
     * Loads the location list with no filters and keeps it in {@link #locations}; the Single
     * answers the list.
     */
    public final Single<List<com.dorvono.peppersdk.model.locations.Location>> getLocations() {
        Single<ItemsListResponse<com.dorvono.peppersdk.model.locations.Location>> response =
                listVenues(null, null, false, null, null, null, 0, null);
        return response.map(ItemsListResponse::getItems).doOnSuccess(items -> locations = items);
    }

    public final Single loadSession(String key) {
        Single request = pepperSdk.session(key);
        RepositoryFunction handler = new RepositoryFunction(this, 10);
        FunctionAdapter adapter = new FunctionAdapter(handler, 24);
        Single result = request.doOnSuccess(adapter);
        RxUtils rxUtils = this.rxUtils;
        return RxUtilsExtensions.wrapSingle(rxUtils, false, result.compose(RxUtils.withProgress(null)));
    }

    /**
     * Statuses are joined with commas by their string form, and an empty array sends an empty
     * string. The array itself must not be null.
     */
    public final Single fetchOrders(boolean active, OrderStatus[] statuses, String filter, Integer limit, ProgressDialog progress) {
        Boolean activeValue = active;
        Single<ItemsListResponse<OrderV4>> response = ((OrderApi) pepperSdk.getService(OrderApi.class))
                .getOrders(activeValue, TextUtils.join(",", statuses), filter, limit);
        io.reactivex.functions.Function<ItemsListResponse<OrderV4>, List<OrderV4>> itemsMapper = ItemsListResponse::getItems;
        Single mapped = response.map(itemsMapper).compose(ApiTransformers.RESPONSE);
        Mappers ordersMapper = Mappers.ORDERS;
        CallbackAdapter ordersAdapter = new CallbackAdapter(ordersMapper, 15);
        Single orders = mapped.map(ordersAdapter);
        RxUtils rxUtils = this.rxUtils;
        return RxUtilsExtensions.wrapSingle(rxUtils, false, orders.compose(RxUtils.withProgress(progress)));
    }

    /** The repository's RxUtils, under the name the pre-order menu request applies its schedulers by. */
    public final RxUtils getScheduler() {
        return rxUtils;
    }

    /**
     * A venue's time slots for the order types, from now on: the types are joined with commas by
     * their string form (as fetchOrders sends its statuses), the moment is sent with milliseconds
     * and the zone offset. retry is the schedulers' retry flag, as in wrapSingle. limit is not
     * sent: the time slots request takes no such parameter.
     */
    public final Single<List<com.dorvono.peppersdk.model.timeslot.TimeSlotModel>> getTimeSlots(boolean retry,
            com.dorvono.peppersdk.model.order.OrderType[] orderTypes, String locationId, Integer limit, ProgressDialog progress) {
        String from = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.util.Locale.US)
                .format(new java.util.Date());
        Single<ItemsListResponse<com.dorvono.peppersdk.model.timeslot.TimeSlotModel>> response =
                pepperSdk.create(api.TimeSlotsApi.class).getTimeSlots(TextUtils.join(",", orderTypes), locationId, from);
        Single slots = response.map(ItemsListResponse::getItems).compose(ApiTransformers.RESPONSE);
        return RxUtilsExtensions.wrapSingle(this.rxUtils, retry, slots.compose(RxUtils.withProgress(progress)));
    }

    public final Single fetchLocationDetails(String value, String locationId) {
        return ((VenueApi) pepperSdk.getService(VenueApi.class)).getDetails(locationId, value)
                .compose(ApiTransformers.RESPONSE).compose(RxUtils.applySchedulers(rxUtils));
    }

    /**
     * The user id is read from preferences and is null when none has been saved.
     */
    public final Single fetchUser(ProgressDialog progress) {
        String userId = storageHelper.getUserId();
        Single request = ((UserApi) pepperSdk.getService(UserApi.class)).getUser(userId).compose(ApiTransformers.RESPONSE);
        RepositoryFunction handler = new RepositoryFunction(this, 11);
        FunctionAdapter adapter = new FunctionAdapter(handler, 25);
        Single result = request.doOnSuccess(adapter);
        RxUtils rxUtils = this.rxUtils;
        return RxUtilsExtensions.wrapSingle(rxUtils, false, result.compose(RxUtils.withProgress(progress)));
    }

    /**
     * Claims a referral code for the stored user; answers the backend's claim response. Throws
     * NullPointerException before any request is made when no user id is stored.
     */
    /** redeemRefCode as the main screen reads the referral lookup (rxstubs' single hand-on, an x_2). */
    public final io.reactivex.x_2 lookupReferral(String code) {
        return new io.reactivex.internal.operators.maybe.i_2(redeemRefCode(code));
    }

    public final Single redeemRefCode(String code) {
        String userId = storageHelper.getUserId();
        Objects.requireNonNull(userId);
        Single request = ((UserApi) pepperSdk.getService(UserApi.class)).claimReferral(userId, code)
                .compose(ApiTransformers.RESPONSE);
        return RxUtilsExtensions.wrapSingle(this.rxUtils, false, request);
    }

    /**
     * Registers a new user: the credential (an email or a phone number), password, names, the
     * marketing consent and data-use flags, and the date of birth and device id where there are
     * any. Answers the registration response; the account still needs activating.
     */
    public final Single register(String credential, String password, String firstName, String lastName,
                                 boolean consent, boolean useData, String dob, String deviceId) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("credential", credential);
        body.put("password", password);
        body.put("firstName", firstName);
        body.put("lastName", lastName);
        body.put("marketingConsent", consent);
        body.put("useData", useData);
        if (dob != null) {
            body.put("birthdate", dob);
        }
        if (deviceId != null) {
            body.put("deviceId", deviceId);
        }
        Single request = ((UserApi) pepperSdk.getService(UserApi.class)).register(body)
                .compose(ApiTransformers.RESPONSE);
        return RxUtilsExtensions.wrapSingle(this.rxUtils, false, request);
    }

    public final Completable resendActivation(String credential, ProgressDialog progress) {
        Completable request = ((UserApi) pepperSdk.getService(UserApi.class))
                .resendActivation(new UserResendActivationRequest(credential));
        Completable observed = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        io.reactivex.functions.Function handler = error -> Completable.error(ErrorMapper.map((Throwable) error));
        Completable handled = observed.onErrorResumeNext(handler);
        RxUtils rxUtils = this.rxUtils;
        Completable withProgress = handled.compose(RxUtils.completableWithProgress(progress));
        return withProgress.compose(new CompletableSchedulers(rxUtils, false));
    }

    /**
     * A check-in is stored and announced only when its id differs from the stored one, so setting
     * the same check-in twice posts one event. Null clears and announces only when a check-in is
     * stored, so repeated nulls post nothing.
     */
    public final void setCurrentCheckIn(CheckIn checkIn) {
        EventBus eventBus = this.eventBus;
        StorageHelper storage = this.storageHelper;
        if (checkIn != null) {
            CheckIn stored = storage.getCurrentCheckIn();
            // Ids are compared with Objects.equals, so two null ids count as the same check-in.
            if (stored == null || !Objects.equals(stored.getId(), checkIn.getId())) {
                storage.putObject(checkIn, "currentCheckin");
                eventBus.post(new CheckInChangedEvent(checkIn));
            }
        } else if (storage.hasCheckIn()) {
            storage.putObject(null, "currentCheckin");
            eventBus.post(new CheckInChangedEvent(null));
        }
    }

    /**
     * Always posts a UserTabChangedEvent, even for null. The tab timestamp is stamped when a tab is
     * stored and removed when the tab is cleared.
     */
    public final void setCurrentTab(OrderV4 tab) {
        StorageHelper storage = this.storageHelper;
        storage.putObject(tab, "current_tab");
        if (tab != null) {
            TaskRunner.execute(new TabPrefWriter(storage, 1));
        } else {
            TaskRunner.execute(new TabPrefWriter(storage, 0));
        }
        UserTabChangedEvent event = new UserTabChangedEvent(tab);
        eventBus.post(event);
    }

    /**
     * Phone and email are also kept under their own keys, which setLoggedIn(false) carries over
     * its wipe.
     */
    public final void setCurrentUser(User user) {
        StorageHelper storage = this.storageHelper;
        storage.putObject(user, "pepper_user_object");
        if (user != null) {
            String phone = user.getPhone();
            TaskRunner.execute(new StringPrefWriter(storage, phone, 6));
            String email = user.getEmail();
            TaskRunner.execute(new StringPrefWriter(storage, email, 5));
        }
        Objects.requireNonNull(user);
        UserChangedEvent event = new UserChangedEvent(user);
        eventBus.post(event);
    }

    /**
     * Order matters here. The client is initialised before its session token is set,
     * setLoggedIn(true) keeps existing preferences, and the user is stored before the payment
     * method.
     */
    public final void saveSession(User user, String token) {
        // Must run first because ApiClient.instance is read on the next line.
        ApiClient.ensureInitialized();
        ApiClient.instance.settings.authToken.value = token;
        StorageHelper storage = this.storageHelper;
        storage.setLoggedIn(true);
        TaskRunner.execute(new StringPrefWriter(storage, token, 0));
        String userId = user.getId();
        TaskRunner.execute(new StringPrefWriter(storage, userId, 1));
        setCurrentUser(user);
        storage.putObject(user.getPaymentMethod(), "pepper_payment_method_object");
        SignalHolder signal = new SignalHolder(25);
        this.eventBus.post(signal);
    }

    /**
     * Throws NullPointerException before any request is made when no user id is stored.
     */
    public final Single updateDefaultTip(Tip tip, ProgressDialog progress) {
        String userId = storageHelper.getUserId();
        Objects.requireNonNull(userId);
        Single request = ((UserApi) pepperSdk.getService(UserApi.class))
                .updateDefaultTip(userId, new UpdateUserDefaultTipRequest(tip)).compose(ApiTransformers.RESPONSE);
        RepositoryArgFunction handler = new RepositoryArgFunction(this, 2, tip);
        FunctionAdapter adapter = new FunctionAdapter(handler, 5);
        Single result = request.doOnSuccess(adapter);
        RxUtils rxUtils = this.rxUtils;
        return RxUtilsExtensions.wrapSingle(rxUtils, false, result.compose(RxUtils.withProgress(progress)));
    }

    public final Single updateUserDetails(UpdateUserDetailsRequest request, ProgressDialog progress) {
        String userId = storageHelper.getUserId();
        Single call = ((UserApi) pepperSdk.getService(UserApi.class)).updateUserDetails(userId, request)
                .compose(ApiTransformers.RESPONSE);
        RepositoryFunction userHandler = new RepositoryFunction(this, 21);
        CallbackAdapter userAdapter = new CallbackAdapter(userHandler, 10);
        Single handled = call.flatMap(userAdapter);
        RepositoryFunction resultHandler = new RepositoryFunction(this, 22);
        FunctionAdapter resultAdapter = new FunctionAdapter(resultHandler, 0);
        return handled.doOnSuccess(resultAdapter)
                .compose(RxUtils.applySchedulers(rxUtils)).compose(RxUtils.withProgress(progress));
    }

    /** setCurrentTab and setCurrentUser under the names CallbackAction calls them by. */
    public final void setOrder(OrderV4 tab) {
        setCurrentTab(tab);
    }

    public final void saveUser(User user) {
        setCurrentUser(user);
    }

    /**
     * The order a result leaves the user with, under the name ResultHandler calls: a placed
     * pre-order is kept as the pre-order to track ("current_pre_order_oc2"), an order to a table as
     * the one to track there ("current_ott_oc2"), each announced to the order tracking; a tab or a
     * bill (or none) is the current tab (setCurrentTab).
     */
    public final void setCurrentOrder(OrderV4 order) {
        com.dorvono.peppersdk.model.order.OrderType scenario = order != null ? order.getScenario() : null;
        if (scenario == com.dorvono.peppersdk.model.order.OrderType.PREORDER) {
            storageHelper.putObject(order, "current_pre_order_oc2");
            eventBus.post(new events.CurrentOrderChangedEvent(order));
        } else if (scenario == com.dorvono.peppersdk.model.order.OrderType.ORDER_TO_TABLE) {
            storageHelper.putObject(order, "current_ott_oc2");
            eventBus.post(new events.CurrentOttChangedEvent(order));
        } else {
            setCurrentTab(order);
        }
    }

    public final Single fetchCurrentUser(ProgressDialog progress) {
        return fetchUser(progress);
    }

    /** Like setCurrentUser, but null clears the stored user and announces that. */
    public final void setUser(User user) {
        if (user != null) {
            setCurrentUser(user);
            return;
        }
        storageHelper.putObject(null, "pepper_user_object");
        eventBus.post(new UserChangedEvent(null));
    }
}
