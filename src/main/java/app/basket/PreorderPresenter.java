/*
 * Drives the preorder menu by turning basket actions, product taps, recent-order taps and
 * recommendation entries into calls on PreOrderUseCase, on the parent ProductDetailsBase presenter
 * or on the attached view. The constructor subscribes the use case's menu category stream into
 * stateSubject, which createRecommendationFlow later reads. bindStreams, which
 * PreorderFragment.setupViews calls, wires the basket and navigator event chains. Subscriptions go
 * into the presenter's disposables, except the refresh in removeFromBasket, which goes into the
 * use case's. checkPreorderAllowed gates the adding of products and prompts the view when adding
 * is not allowed yet.
 */
package app.basket;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.dorvono.peppersdk.model.menu.ProductRecommendation;

import recommendations.RecommendationLambda;

import app.order.BasketRestoreLambda;
import app.order.LoggingAction;
import app.order.ItemMapper;
import app.order.OrderItemHelper;

import app.checkin.Analytics;
import app.checkin.NoOpAction;
import app.checkin.ResourceHelper;

import app.di.RxFunctionAdapter;

import app.base.BasePresenter;

import app.callbacks2.CallbackAdapter;

import app.filters.PredicateAdapter;

import app.locations.MenuStateCombiners;

import app.pepper.support.PresenterItemLambda;

import actions.BasketAction;

import io.reactivex.internal.operators.maybe.l_2;
import io.reactivex.internal.operators.maybe.o_2;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.t_2;
import io.reactivex.internal.operators.observable.v_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.payment.cards.RxFunctionAdapter2;

import app.checkout.preorder.OrderFlowCallbacks;
import app.preorder2.PreOrderNavigator;
import app.preorder2.ProductDetailsBase;

import app.preorder2.PreOrderMultiAction;

import collections.EmptyList;
import collections.ListRemoval;
import collections.MutableLists;

import enums.EnumIndex;


import mappers.FunctionMapper;

import mapping.RecommendationMapper;

import menu.MenuLambdas;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import app.basket.ui.BasketItemViewHolder;
import app.basket.ui.ProductViewHolder;
import app.order.RecentOrder;
import app.order.RecentOrderItem;
import basket.BasketProduct;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import recentorders.RecentOrderItemsFragment;

import store.BasketStore;

import util.Checks;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreorderPresenter extends BasePresenter {
    /**
     * Receives configurable products to open; bindStreams also casts it to PreOrderNavigator, so
     * the object supplied must be one.
     */
    public final ProductDetailsBase parentPresenter;
    public final PreOrderUseCase preOrderUseCase;

    public PreorderPresenter(ProductDetailsBase parentPresenter, PreOrderUseCase preOrderUseCase,
            ResourceHelper resourceManager) {
        super();
        this.preOrderUseCase = preOrderUseCase;
        this.parentPresenter = parentPresenter;
        // The field initializer for stateSubject runs after super() and before this line, so the
        // subject already exists here even though it is declared further down. Subscribing in the
        // constructor lets it hold categories before any view attaches. Errors are passed to
        // Logger2.logThrowable.
        this.disposables.add(preOrderUseCase.menuCategoryStream.subscribe(stateSubject::onNext, app.checkin.Logger2::logThrowable));
    }

    // The menu's latest categories with their products, which a postponed recommendation's flow
    // waits for (createRecommendationFlow).
    public final io.reactivex.subjects.b_2 stateSubject = new io.reactivex.subjects.b_2();

    /** checkPreorderAllowed, under the name the menu checks it by before adding a recent order. */
    public final boolean isTableOrder() {
        return checkPreorderAllowed();
    }

    /** Runs the block on the view, now if one is attached, else once one is (runWhenAttached). */
    public final void applyToView(kotlin.jvm.functions.Function1 block) {
        runWhenAttached(block);
    }

    /**
     * Picks a path by the action kind's index. Index 1 adds an item built from the action's basket
     * item and options. Index 0 handles the action's product, doing nothing when the product is
     * null. Any other index does nothing.
     */
    public static final void handleBasketAction(PreorderPresenter presenter, BasketAction action) {
        int kind = EnumIndex.indexOf(action.actionType.getKind());
        PreOrderUseCase useCase = presenter.preOrderUseCase;
        if (kind != 0) {
            if (kind == 1) {
                useCase.addItem(OrderItemHelper.createItem(action.basketItem, action.options));
            }
        } else {
            BasketProduct product = action.product;
            if (product != null) {
                // A configurable product goes to the parent presenter's product screen. A plain
                // product is added through a confirmation step, which may be a dialog.
                if (!product.isConfigurable()) {
                    io.reactivex.Single confirmation;
                    // When confirmation is needed but no view is attached, x_2.f(Boolean.FALSE) is
                    // used in place of the dialog; when no confirmation is needed,
                    // x_2.f(Boolean.TRUE) is used.
                    if (useCase.requiresConfirmation(product)) {
                        PreorderView view = (PreorderView) presenter.view;
                        // The attached view is cast to PreorderFragment, so it must be one for the
                        // dialog to be built.
                        confirmation = view != null ? ((PreorderFragment) view).buildProductDialog(product) : io.reactivex.x_2.f(Boolean.FALSE);
                    } else {
                        confirmation = io.reactivex.x_2.f(Boolean.TRUE);
                    }
                    // The result handler holds the presenter, the action and variant 22; errors go
                    // to MenuLambdas.LOG_ERROR through a FunctionConsumer of variant 0.
                    PresenterItemLambda onResult = new PresenterItemLambda(presenter, 22, action);
                    RxFunctionAdapter2 resultConsumer = new RxFunctionAdapter2(onResult, 29);
                    MenuLambdas onError = MenuLambdas.LOG_ERROR;
                    io.reactivex.disposables.Disposable disposable = confirmation.subscribe(resultConsumer, new FunctionConsumer(onError, 0));
                    Checks.checkNotNullExpressionValue(disposable, "subscribe(...)");
                    // Kept in the presenter's disposables together with the stream subscriptions.
                    presenter.disposables.b(disposable);
                } else {
                    presenter.parentPresenter.openProduct(product, false, null, null);
                }
            }
        }
    }

    /**
     * Each stage below wraps the previous source, so no work starts until the subscribe call at
     * the end of each of the two chains. Each call to this method subscribes both chains again and
     * adds two more disposables.
     */
    public void bindStreams() {
        PreOrderUseCase useCase = this.preOrderUseCase;

        ItemMapper basketFilter = ItemMapper.BASKET_FILTER;
        CallbackAdapter basketFilterAdapter = new CallbackAdapter(basketFilter, 14);
        io.reactivex.Observable basketUpdates = useCase.recommendationSubject;
        v_2 filteredBasket = new v_2(basketUpdates, basketFilterAdapter, 1);
        LoggingAction logging = new LoggingAction(useCase, 0);
        CallbackAdapter loggingAdapter = new CallbackAdapter(logging, 18);
        // The same empty consumer and empty action are passed to both x_2 stages in this method,
        // next to the callback each stage is given.
        io.reactivex.internal.functions.c_2 emptyConsumer = Checks.EMPTY_CONSUMER;
        NoOpAction emptyAction = Checks.EMPTY_ACTION;
        io.reactivex.internal.operators.observable.x_2 loggedBasket = new io.reactivex.internal.operators.observable.x_2(
                filteredBasket, loggingAdapter, emptyConsumer, emptyAction);
        MenuLambdas stateFilter = MenuLambdas.STATE_FILTER;
        RxFunctionAdapter stateFilterAdapter = new RxFunctionAdapter(stateFilter, 13);
        v_2 filteredStates = new v_2(loggedBasket, stateFilterAdapter, 1);
        kotlin.jvm.functions.Function2 combiner = MenuStateCombiners.COMBINER;
        FunctionMapper combinerAdapter = new FunctionMapper(combiner, 7);
        // 500L with TimeUnit.MILLISECONDS passed to j is half a second.
        io.reactivex.internal.operators.observable.m_2 debounced = new t_2(filteredStates, Checks.IDENTITY, combinerAdapter, 0)
                .j(500L, TimeUnit.MILLISECONDS);
        PreorderPresenter2 stateMapper = new PreorderPresenter2(this, 1);
        RxFunctionAdapter stateMapperAdapter = new RxFunctionAdapter(stateMapper, 14);
        // PreorderPresenter2 of variant 1 is the mapping step here, and variant 2 receives the
        // results; both hold this presenter.
        io.reactivex.n_2 states = new io.reactivex.internal.operators.observable.l0_2(1, debounced, stateMapperAdapter, false);
        PreorderPresenter2 onState = new PreorderPresenter2(this, 2);
        io.reactivex.disposables.Disposable stateDisposable = states.subscribe(new RxFunctionAdapter2(onState, 25));
        Checks.checkNotNullExpressionValue(stateDisposable, "subscribe(...)");
        io.reactivex.disposables.a_2 composite = this.disposables;
        composite.b(stateDisposable);

        // parentPresenter must also be a PreOrderNavigator; otherwise this cast throws
        // ClassCastException while the streams are being bound.
        PreOrderNavigator navigator = (PreOrderNavigator) this.parentPresenter;
        OrderFlowCallbacks eventFilter = OrderFlowCallbacks.EVENT_FILTER;
        PredicateAdapter eventFilterAdapter = new PredicateAdapter(eventFilter, 1);
        io.reactivex.subjects.b_2 events = navigator.events;
        v_2 filteredEvents = new v_2(events, eventFilterAdapter, 1);
        PreOrderMultiAction eventAction = new PreOrderMultiAction(navigator, 4);
        FunctionConsumer eventConsumer = new FunctionConsumer(eventAction, 14);
        io.reactivex.internal.operators.observable.x_2 handledEvents = new io.reactivex.internal.operators.observable.x_2(
                filteredEvents, eventConsumer, emptyConsumer, emptyAction);
        OrderFlowCallbacks eventMapper = OrderFlowCallbacks.EVENT_MAPPER;
        PredicateAdapter eventMapperAdapter = new PredicateAdapter(eventMapper, 2);
        // The event chain wraps the navigator's events with EVENT_FILTER, the navigator's
        // PreOrderMultiAction of variant 4 (inside a FunctionConsumer of variant 14) and
        // EVENT_MAPPER, and delivers the results to PreorderPresenter2 of variant 3.
        io.reactivex.n_2 mappedEvents = new d1_2(handledEvents, eventMapperAdapter, 0);
        PreorderPresenter2 onEvent = new PreorderPresenter2(this, 3);
        io.reactivex.disposables.Disposable eventDisposable = mappedEvents.subscribe(new RxFunctionAdapter2(onEvent, 26));
        Checks.checkNotNullExpressionValue(eventDisposable, "subscribe(...)");
        composite.b(eventDisposable);
    }

    /** onProductClick, under the name the menu rows' click handler calls it by. */
    public final void openProduct(BasketProduct product, boolean error, DefaultFontTextView errorMessage, ShapeableImageView productImage) {
        onProductClick(product, error, errorMessage, productImage);
    }

    /**
     * Logs a click event with the product's id, or with fallbackId when id is null, even for
     * products that cannot be added. A configurable product goes to the parent presenter together
     * with the error flag and the views. Otherwise the product must be addable and preorder must
     * be allowed before ProductMatchLambda of variant 0 runs on the view.
     */
    public final void onProductClick(BasketProduct product, boolean error, DefaultFontTextView errorMessage, ShapeableImageView productImage) {
        Intrinsics.checkNotNullParameter(product, "product");

        String id = product.id;
        if (id == null) {
            id = product.fallbackId;
        }
        final Object localOne = id;

        Analytics.logEvent("Preorder_Menu_Item_Click", new kotlin.Pair("item_id", localOne));

        if (product.isConfigurable()) {
            this.parentPresenter.openProduct(product, error, errorMessage, productImage);
        } else if (product.addable && this.checkPreorderAllowed()) {
            this.applyToView(new ProductMatchLambda(product, 0));
        }
    }

    /**
     * Removes every basket item that matches the product (ProductMatchLambda of variant 1),
     * publishes the shortened list, clears the selected item and refreshes the basket. When the
     * basket is null, empty or has no match, nothing happens after the analytics event.
     */
    public final void removeFromBasket(BasketProduct product) {
        Checks.checkNotNullParameter(product, "product");

        Analytics.logEvent("Preorder_Menu_Basket_Product_Removed");

        PreOrderUseCase data = this.preOrderUseCase;

        BasketStore uiState = data.basketStore;

        // Current in-memory basket items before modification
        List currentItems = (List) uiState.items.getValue();

        if (currentItems == null) {
            currentItems = EmptyList.INSTANCE;
        }

        // The list as it was before removal; it is handed to the refresh's error handler further
        // down.
        List snapshotBeforeRemoval = currentItems;

        // Read again for the removal step; a null value skips the removal and leaves wasRemoved
        // false.
        List basketList = (List) uiState.items.getValue();

        boolean wasRemoved = false;

        if (basketList != null) {
            ArrayList mutableList = MutableLists.toMutableList((Collection) basketList);

            // Remove target product
            wasRemoved = ListRemoval.removeAll(mutableList, new ProductMatchLambda(product, 1));

            // Update state only if something changed
            if (wasRemoved) {
                // Publishing only when something was removed means subscribers of items never
                // receive an unchanged basket from this method.
                uiState.items.onNext(mutableList);
            }
        }

        // Clearing the selection and refreshing run only after at least one item was removed.
        if (wasRemoved) {

            data.setSelectedItem(null);

            io.reactivex.i_2 flow = PreOrderUseCase.refreshBasket(
                    data,
                    false,
                    3
            );

            // Successful results go to IGNORE_RESULT. Failures go to a BasketRestoreLambda that
            // holds the use case and the list from before the removal. The disposable is kept in
            // the use case's disposables, not the presenter's.
            io.reactivex.disposables.Disposable disposable = flow.subscribe(
                    new CallbackAdapter(ItemMapper.IGNORE_RESULT, 8),
                    new CallbackAdapter(new BasketRestoreLambda(data, snapshotBeforeRemoval, 2), 9)
            );
            Checks.checkNotNullExpressionValue(disposable, "subscribe(...)");
            data.disposables.add(disposable);
        }
    }

    /**
     * Returns true only when table ordering is selected. Example: with neither mode selected,
     * SELECT_ORDER_MODE runs on the view and the result is false. With preorder selected but not
     * table order, PreorderPresenter2 of variant 4 runs on the view and the result is false. With
     * table order selected, the result is true and the view is not called, whatever the preorder
     * flag is.
     */
    public final boolean checkPreorderAllowed() {
        PreOrderUseCase basket = this.preOrderUseCase;

        boolean preOrderSelected = basket.orderMode.isPreOrderSelected();
        boolean tableOrderSelected = basket.isTableOrderSelected();

        boolean result = false;

        if (preOrderSelected || tableOrderSelected) {
            if (!tableOrderSelected) {
                this.applyToView(new PreorderPresenter2(this, 4));
            } else {
                result = true;
            }
        } else {
            this.applyToView(MenuLambdas.SELECT_ORDER_MODE);
        }

        return result;
    }

    /**
     * Builds a Maybe on stateSubject without subscribing to it. States pass RECOMMENDATION_FILTER
     * and are narrowed by x() and r() into firstState. That source is wrapped in l_2 with
     * RecommendationLambda of variant 2 (the two products, the recommendation and the index), then
     * in o_2 with RecommendationMapper of variant 26. Work starts only when the caller subscribes.
     */
    public final io.reactivex.Maybe createRecommendationFlow(final BasketProduct foodItem, ProductRecommendation recommendation, final BasketProduct otherItem, final int index) {
        MenuLambdas stateFilter = MenuLambdas.RECOMMENDATION_FILTER;
        RxFunctionAdapter stateFilterAdapter = new RxFunctionAdapter(stateFilter, 15);
        io.reactivex.subjects.b_2 states = this.stateSubject;
        io.reactivex.internal.operators.maybe.i_2 firstState = new v_2(states, stateFilterAdapter, 1).x().r();
        RecommendationLambda selector = new RecommendationLambda(foodItem, recommendation, otherItem, index, 2);
        RxFunctionAdapter selectorAdapter = new RxFunctionAdapter(selector, 16);
        l_2 selected = new l_2(firstState, selectorAdapter, 1);
        RecommendationMapper mapper = new RecommendationMapper(foodItem, recommendation, otherItem, 26);
        RxFunctionAdapter mapperAdapter = new RxFunctionAdapter(mapper, 17);
        return new o_2(selected, mapperAdapter, 1);
    }

    /**
     * A tap on a product row of the menu list, as onProductClick with the row's title and image
     * (shared with the details screen when the product opens there).
     */
    public final void onItemClicked(BasketProduct product, ProductViewHolder holder) {
        onProductClick(product, false, holder.titleView, holder.productImage);
    }

    /** The add button of a recent order: its products go back in the basket, in their quantities. */
    public final void onBasketAdd(RecentOrder order, BasketItemViewHolder holder) {
        if (!checkPreorderAllowed()) {
            return;
        }
        for (RecentOrderItem item : order.items) {
            OrderV4Item line = OrderItemHelper.toOrderItem(item.product, item.quantity);
            // Products no longer on the menu give no line and are left out.
            if (line != null) {
                this.preOrderUseCase.addItem(line);
            }
        }
    }

    /**
     * Opens the recommendation sheet for the entry: its recommendation, the product that triggered
     * it, the related product (if any) and the quantity chosen.
     */
    public static final void handleAction(PreorderPresenter presenter, app.recommendation.ProductRecommendationEntry entry) {
        presenter.runOnView(view -> {
            recommendations.BasketFragment sheet = new recommendations.BasketFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("recommendation", entry.recommendation);
            arguments.putParcelable("triggerProduct", entry.triggerProduct);
            arguments.putInt("initCount", entry.priority);
            arguments.putParcelable("relatedProduct", entry.targetProduct);
            sheet.setArguments(arguments);
            // The sheet is shown on the view's child fragment manager, so the view must be a
            // Fragment.
            sheet.show(((Fragment) view).getChildFragmentManager(), "ProductRecommendations");
            return null;
        });
    }

    /**
     * A tap on a recent order: shows its products in the recent order sheet, which hands the
     * chosen ones back to this menu screen (its dialog host).
     */
    public final void onOrderClicked(RecentOrder order) {
        runOnView(view -> {
            RecentOrderItemsFragment sheet = new RecentOrderItemsFragment();
            // The sheet's dialogHost is an ActionCallback of variant 5 that wraps the view; the
            // sheet is shown on the view's child fragment manager, as in handleAction.
            sheet.dialogHost = new app.signup.ActionCallback(5, view);
            Bundle arguments = new Bundle();
            arguments.putParcelable("recent_order", order);
            sheet.setArguments(arguments);
            sheet.show(((Fragment) view).getChildFragmentManager(), "RecentOrderItems");
            return null;
        });
    }
}
