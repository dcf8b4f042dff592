/*
 * Screen for a single active order. onCreate pushes the OrderV4 from the "order" argument into the
 * view model's orderSubject, and setupViews styles the card and subscribes a pair of handlers each
 * to orderSubject, orderState and sharedOrders. Otto events for preorders and table orders either
 * push a newer copy of the held order into orderSubject or send a command through the view model
 * when the order is missing, removed or replaced. refresh reloads the held order by id, and
 * failures surface through showError, whose dialog action navigates back.
 */
package app.order4;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function3;

import app.base.BaseFragment;
import app.base.MvpView;

import com.squareup.otto.Subscribe;


import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderType;
import com.dorvono.peppersdk.model.order.OrderV4;

import app.ui.binding.ActiveOrderBinding;

import events.PreorderUpdatedEvent;
import events.TableOrderUpdatedEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.Serializable;

import app.userdetails.AccountActionLambda;

import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;

import app.checkout.MapLauncher;

import app.order5.SummarisedOrderItemAdapter;

import utils.ViewUtils;
import checks.Checks;
import colors.ColorHelper;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

public final class ActiveOrderFragment extends HiltOrderBaseFragment<OrderFragmentContract, ActiveOrderViewModel, ActiveOrderBinding> implements OrderFragmentContract {
    /**
     * Filled by HiltOrderBaseFragment.inject on attach, so it is null before then.
     */
    public MapLauncher navigator;

    public final String screenTag = "ActiveOrderOC2Fragment";

    /**
     * Read through getValue in getScreenTitle; the adapter below is read the same way in
     * setupViews.
     */
    public final LazyValue title = g3_2.G(new ActiveOrderInitializer(this, 0));

    public final ActiveOrderFragment self = this;

    public final LazyValue adapter = g3_2.G(new ActiveOrderInitializer(this, 1));

    public static final void showError(ActiveOrderFragment fragment, Throwable e) {
        String message = e.getMessage();
        // With a null message the generic error_abstract string is shown; the listener with id 0
        // makes the dialog's action call navigateBack.
        fragment.showErrorDialog(message == null ? fragment.getResourceManager().getString(R.string.error_abstract) : message, new OrderActionClickListener(fragment, 0), true);
    }

    /** showError, under the name the order handler calls it by. */
    public static final void showErrorMessage(ActiveOrderFragment fragment, Throwable e) {
        showError(fragment, e);
    }

    /** The tasks the location card's buttons start. */
    public static final int LONG_NAVIGATE_TO_LOCATION = 0;
    /**
     * As actionId for OrderActionClickListener, 1 reaches its order-flow branch, while 0 would
     * make it navigate back.
     */
    public static final int SHORT_NAVIGATE_TO_NEW_MENU = 1;

    /** The directions button: the order's location opens in a maps app. */
    public final void launchLongTaskFlow(int task, Location location) {
        navigator.openInMaps(location);
    }

    /** The new-order button: a new order at the active order's location, as OrderActionClickListener's order action. */
    public final void launchShortTaskFlow(int task) {
        // The task becomes the listener's actionId, so SHORT_NAVIGATE_TO_NEW_MENU takes its
        // default branch; the null view is never read by onClick.
        new OrderActionClickListener(this, task).onClick(null);
    }

    /** The resources, under the name the order handler reads them by. */
    public final ResourceHelper resourceManager() {
        return getResourceManager();
    }

    public final void navigateBack() {
        // A call after the fragment has been removed, such as a late dialog click, does nothing.
        if (!isAdded()) {
            return;
        }
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Going through the dispatcher lets registered back callbacks handle the press
                // before the activity's default back behaviour.
                onBackPressedDispatcher.onBackPressed();
            }
        }
    }

    @Override
    public final Function3 getBindingInflater() {
        Function3 ANALYTICS_EVENT_2 = ActiveOrderBindingInflater.INSTANCE;
        return ANALYTICS_EVENT_2;
    }

    @Override
    public final String getScreenTag() {
        return screenTag;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            Serializable content = args.getSerializable("order");
            // Only an OrderV4 is taken; anything else under "order" is ignored.
            OrderV4 selectedOrder = (OrderV4) (content instanceof OrderV4 ? content : null);
            // orderSubject is a BehaviorSubject, so the order pushed here is replayed to the
            // subscriptions setupViews makes later.
            if (selectedOrder != null) {
                ((ActiveOrderViewModel) getPresenter()).orderSubject.onNext(selectedOrder);
            }
        }
    }

    /**
     * Called by the Otto bus with PreorderUpdatedEvent while this fragment is registered on it.
     */
    @Subscribe
    public final void onOrderUpdated(PreorderUpdatedEvent event) {
        ActiveOrderViewModel presenter = (ActiveOrderViewModel) getPresenter();
        BehaviorSubject orderSubject = presenter.orderSubject;
        OrderV4 currentOrder = (OrderV4) orderSubject.getValue();
        if (currentOrder != null) {
            OrderType orderType = currentOrder.getOrderType();
            // Only preorders and tabs react; a held order of another type makes the event be
            // ignored, while holding no order at all still goes on to send preorderMissing.
            if (orderType != OrderType.PREORDER && orderType != OrderType.TAB) {
                return;
            }
        }
        if (currentOrder == null) {
            presenter.sendCommand(AccountActionLambda.preorderMissing);
        } else {
            OrderV4 updatedOrder = event.order;
            // With a held order of id A: an event order of null sends preorderRemoved, one of id B
            // sends preorderChanged, and one of id A replaces the held order so subscribers of
            // orderSubject receive the new copy.
            if (updatedOrder == null) {
                presenter.sendCommand(AccountActionLambda.preorderRemoved);
            } else if (!Checks.areEqual(currentOrder.getId(), updatedOrder.getId())) {
                presenter.sendCommand(AccountActionLambda.preorderChanged);
            } else {
                orderSubject.onNext(updatedOrder);
            }
        }
    }

    @Override
    public final String getScreenTitle() {
        return (String) title.getValue();
    }

    @Override
    public final MvpView getMvpView() {
        return self;
    }

    @Override
    public final void setupViews() {
        ActiveOrderBinding binding = (ActiveOrderBinding) getBinding();
        // The background is looked up by resource name, not by resource id.
        Drawable bgImg = getResourceManager().getDrawableByName("alert_background");
        binding.backgroundImage.setImageDrawable(bgImg);

        // --- Apply Styles ---
        getUiDecorator().styleCardBorder(binding.card, true);
        getUiDecorator().styleTextView(binding.infoText);
        getUiDecorator().styleTextView(binding.subtitleText);
        getUiDecorator().stylePrimaryButton(binding.primaryButton);
        getUiDecorator().stylePrimaryButton(binding.secondaryButton);

        // Header colours come from the decorator's config, the background being a withAlpha
        // version of the accent colour.
        int accentColor = getUiDecorator().config.accentColor;
        int headerBgColor = ColorHelper.withAlpha(accentColor, 178);
        binding.headerText.setBackgroundColor(headerBgColor);
        binding.headerText.setTextColor(getUiDecorator().config.textColor);

        SummarisedOrderItemAdapter adapter$iv = (SummarisedOrderItemAdapter) adapter.getValue();
        binding.recyclerView.setAdapter(adapter$iv);

        // Each stream gets its own pair of ActiveOrderHandler instances through
        // ViewUtils.subscribeBy, and each Disposable joins disposables so it can be released with
        // the fragment's other subscriptions.
        Disposable orderSubscription = ViewUtils.subscribeBy(((ActiveOrderViewModel) getPresenter()).orderSubject, new ActiveOrderHandler(this, 0), new ActiveOrderHandler(this, 1));
        disposables.add(orderSubscription);

        Disposable orderStateSubscription = ViewUtils.subscribeBy(((ActiveOrderViewModel) getPresenter()).orderState, new ActiveOrderHandler(this, 2), new ActiveOrderHandler(this, 3));
        disposables.add(orderStateSubscription);

        Disposable sharedOrdersSubscription = ViewUtils.subscribeBy(((ActiveOrderViewModel) getPresenter()).sharedOrders, new ActiveOrderHandler(this, 4), new ActiveOrderHandler(this, 5));
        disposables.add(sharedOrdersSubscription);
    }

    /**
     * Same decision as the preorder handler, for ORDER_TO_TABLE and TABLE orders, with the table
     * variants of the commands.
     */
    @Subscribe
    public final void onOrderUpdated(TableOrderUpdatedEvent event) {
        ActiveOrderViewModel presenter = (ActiveOrderViewModel) getPresenter();
        BehaviorSubject orderSubject = presenter.orderSubject;
        OrderV4 currentOrder = (OrderV4) orderSubject.getValue();
        if (currentOrder != null) {
            OrderType orderType = currentOrder.getOrderType();
            if (orderType != OrderType.ORDER_TO_TABLE && orderType != OrderType.TABLE) {
                return;
            }
        }
        if (currentOrder == null) {
            presenter.sendCommand(AccountActionLambda.tableOrderMissing);
        } else {
            OrderV4 updatedOrder = event.order;
            if (updatedOrder == null) {
                presenter.sendCommand(AccountActionLambda.tableOrderRemoved);
            } else if (!Checks.areEqual(currentOrder.getId(), updatedOrder.getId())) {
                presenter.sendCommand(AccountActionLambda.tableOrderChanged);
            } else {
                orderSubject.onNext(updatedOrder);
            }
        }
    }

    /**
     * Filled on attach; inject also stores this same object as configDataManager.
     */
    public TenantConfig sessionStore;

    /**
     * The update handlers' answer when the held order went missing, was removed or another order
     * changed: the held order is loaded again and shown; with no order held there is nothing to load.
     */
    public final void refresh() {
        ActiveOrderViewModel presenter = (ActiveOrderViewModel) getPresenter();
        OrderV4 currentOrder = (OrderV4) presenter.orderSubject.getValue();
        // Nothing to reload when no order is held.
        if (currentOrder == null) {
            return;
        }
        // A progress dialog with progress_abstract is requested from the LoadingManager for the
        // fetch; the fetched order replaces the held one in orderSubject, and a failure goes to
        // showError.
        Disposable reload = presenter.sdkHelper.fetchOrder(currentOrder.getId(), LoadingManager.showProgressDialog(presenter.loadingManager, R.string.progress_abstract))
                .subscribe(order -> presenter.orderSubject.onNext(order), error -> showError(this, (Throwable) error));
        disposables.add(reload);
    }
}
