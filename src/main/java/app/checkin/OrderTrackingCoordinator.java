/*
 * Keeps the current order and current OTT in step with the app's event bus and stored preferences.
 * Bus handlers start background work: a changed order or OTT runs a sync callable, and an
 * invalidation request runs a reload callable, each on the io scheduler with results delivered on
 * the Android main thread to an OrderUpdateHandler wrapped as an RxCallbackAdapter consumer. Every
 * such subscription is added to the shared CompositeDisposable. The post helpers decide, from the
 * pre-order window, whether an order is published or cleared from preferences.
 */
package app.checkin;

import app.order.OrderItemHelper;
import app.pepper.support.StorageHelper;

import com.elnono.tenants.tenantname.managers.OC2OrderTrackingManager$appLifecycleListener$1;
import com.dorvono.peppersdk.model.order.OrderV4;

import com.squareup.otto.Subscribe;
import events.CurrentOrderChangedEvent;
import events.CurrentOttChangedEvent;
import events.InvalidateOrdersRequest;
import events.InvalidateTrackingRequest;

import tasks.OrderSyncCallable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import runtime.Checks;
import events.AppEventBus;

public final class OrderTrackingCoordinator {
    public final TenantConfig configData;
    public final AppEventBus eventBus;
    public final OC2OrderTrackingManager$appLifecycleListener$1 lifecycleListener;
    /** The same listener, under the name the application registers it by. */
    public final OC2OrderTrackingManager$appLifecycleListener$1 lifecycleObserver;
    /**
     * Disposed and set to null by either change handler when its event carries no order and
     * neither stored key is present.
     */
    public io.reactivex.disposables.Disposable pendingSubscription;
    public final StorageHelper storage;
    /**
     * Collects the disposables of every sync and reload started here, so they can be disposed
     * together.
     */
    public final io.reactivex.disposables.CompositeDisposable subscriptions;

    public OrderTrackingCoordinator(StorageHelper storageHelper, AppEventBus eventBus, TenantConfig tenantConfig) {
        Checks.checkNotNullParameter(storageHelper, "storageHelper");
        Checks.checkNotNullParameter(eventBus, "eventBus");
        Checks.checkNotNullParameter(tenantConfig, "configDataManager");
        this.storage = storageHelper;
        this.eventBus = eventBus;
        this.configData = tenantConfig;
        this.subscriptions = new io.reactivex.disposables.CompositeDisposable();
        // Built around this coordinator, so the listener keeps a reference to it.
        this.lifecycleListener = new OC2OrderTrackingManager$appLifecycleListener$1(this);
        this.lifecycleObserver = lifecycleListener;
    }

    /**
     * Publishes an order as the current OTT. A non-null order whose pre-order window is not open
     * is dropped instead: the stored current_ott_oc2 key is removed and null is posted. A null
     * order is posted as null without touching storage, and an order with an open window is posted
     * as is.
     */
    public static final void access$postCurrentOtt(OrderTrackingCoordinator orderTrackingCoordinator, OrderV4 orderV4) {
        AppEventBus eventBus = orderTrackingCoordinator.eventBus;
        if (orderV4 != null && !OrderItemHelper.isPreOrderWindowOpen(orderV4, orderTrackingCoordinator.configData)) {
            orderTrackingCoordinator.storage.prefs.edit().remove("current_ott_oc2").apply();
            eventBus.post(new CurrentOttChangedEvent(null));
        } else {
            eventBus.post(new CurrentOttChangedEvent(orderV4));
        }
    }

    /**
     * Mirrors access$postCurrentOtt for the current order, but only a non-null order with an open
     * pre-order window is posted. In every other case, null included, the current_pre_order_oc2
     * key is removed and null is posted.
     */
    public static final void access$postCurrentOrder(OrderTrackingCoordinator orderTrackingCoordinator, OrderV4 orderV4) {
        AppEventBus eventBus = orderTrackingCoordinator.eventBus;
        if (orderV4 != null && OrderItemHelper.isPreOrderWindowOpen(orderV4, orderTrackingCoordinator.configData)) {
            eventBus.post(new CurrentOrderChangedEvent(orderV4));
        } else {
            orderTrackingCoordinator.storage.prefs.edit().remove("current_pre_order_oc2").apply();
            eventBus.post(new CurrentOrderChangedEvent(null));
        }
    }

    /**
     * Bit 1 of the mask nulls the first order and bit 2 the second. For example,
     * onCurrentOrderChanged passes mask 2, which keeps its order first and forces the second to
     * null.
     */
    public static void syncOrderState$default(OrderTrackingCoordinator orderTrackingCoordinator, OrderV4 orderV4, OrderV4 orderV4_1, int i) {
        if ((i & 1) != 0) {
            orderV4 = null;
        }
        if ((i & 2) != 0) {
            orderV4_1 = null;
        }
        OrderSyncCallable syncCallable = new OrderSyncCallable(orderV4, orderTrackingCoordinator, orderV4_1, 1);
        // fromCallable defers the sync until subscription; the result handler then runs on the
        // main thread.
        io.reactivex.Single g = io.reactivex.Single.fromCallable(syncCallable).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposableSubscribe = g.subscribe(new RxCallbackAdapter(new OrderUpdateHandler(orderTrackingCoordinator, 3), 17));
        Checks.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        orderTrackingCoordinator.subscriptions.add(disposableSubscribe);
    }

    @Subscribe
    public final void onCurrentOTTChanged(CurrentOttChangedEvent event) {
        Checks.checkNotNullParameter(event, "event");
        OrderV4 orderV4 = event.order;
        Unit unit = null;
        if (orderV4 != null) {
            syncOrderState$default(this, null, orderV4, 1);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            StorageHelper storageHelper = this.storage;
            // Neither key stored means nothing is left to track.
            if (!storageHelper.prefs.contains("current_ott_oc2") && !storageHelper.prefs.contains("current_pre_order_oc2")) {
                io.reactivex.disposables.Disposable disposable = this.pendingSubscription;
                if (disposable != null) {
                    disposable.dispose();
                }
                this.pendingSubscription = null;
            }
        }
    }

    @Subscribe
    public final void onCurrentOrderChanged(CurrentOrderChangedEvent event) {
        Checks.checkNotNullParameter(event, "event");
        OrderV4 orderV4 = event.order;
        Unit unit = null;
        if (orderV4 != null) {
            // Mask 2 passes this order as the first argument and null as the second, the reverse
            // of the OTT handler.
            syncOrderState$default(this, orderV4, null, 2);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            StorageHelper storageHelper = this.storage;
            if (!storageHelper.prefs.contains("current_ott_oc2") && !storageHelper.prefs.contains("current_pre_order_oc2")) {
                io.reactivex.disposables.Disposable disposable = this.pendingSubscription;
                if (disposable != null) {
                    disposable.dispose();
                }
                this.pendingSubscription = null;
            }
        }
    }

    /**
     * The two invalidation handlers differ only in the numbers they pass: here the reload callable
     * takes 1, the handler 0 and the adapter 19; for tracking they are 0, 1 and 18.
     */
    @Subscribe
    public final void onInvalidateRequest(InvalidateOrdersRequest event) {
        Checks.checkNotNullParameter(event, "event");
        OrderReloadCallable reloadCallable = new OrderReloadCallable(this, 1);
        io.reactivex.Single g = io.reactivex.Single.fromCallable(reloadCallable).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposableSubscribe = g.subscribe(new RxCallbackAdapter(new OrderUpdateHandler(this, 0), 19));
        Checks.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        this.subscriptions.add(disposableSubscribe);
    }

    /**
     * Overloaded on the event type, so the bus picks the handler by the class of the posted event.
     */
    @Subscribe
    public final void onInvalidateRequest(InvalidateTrackingRequest event) {
        Checks.checkNotNullParameter(event, "event");
        OrderReloadCallable reloadCallable = new OrderReloadCallable(this, 0);
        io.reactivex.Single g = io.reactivex.Single.fromCallable(reloadCallable).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable disposableSubscribe = g.subscribe(new RxCallbackAdapter(new OrderUpdateHandler(this, 1), 18));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        this.subscriptions.add(disposableSubscribe);
    }

    /** The access$ helpers under the names OrderUpdateHandler calls them by. */
    public static void postCurrentOrder(OrderTrackingCoordinator coordinator, OrderV4 order) {
        access$postCurrentOrder(coordinator, order);
    }

    public static void postCurrentOtt(OrderTrackingCoordinator coordinator, OrderV4 order) {
        access$postCurrentOtt(coordinator, order);
    }
}
