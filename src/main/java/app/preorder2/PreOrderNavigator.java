/*
 * Runs the screens of a pre-order journey as a java.util.Stack of PreOrderItem values published
 * through navigationStack: going back, checkout, product details and some journey errors edit that
 * stack while holding navigationStack's lock and publish it with onNext. The constructor combines
 * three use-case streams into state and subscribes to journey errors and time-slot state, passing
 * both subscriptions to disposables. Journey errors become UI events through dispatchEvent, and
 * loadScreen focuses a product only after a first stack and an order-ready value. filterGroups and
 * openTimeslotPicker turn menu options and time slots into the filter panel's groups and the slot
 * picker's arguments.
 */
package app.preorder2;

import app.basket.ConsumerAdapter;
import app.checkin.Logger;
import app.checkin.TenantConfig;
import app.checkout.preorder.OrderFlowCallbacks;
import app.checkout4.DispatchLambda;
import app.combine.CombineLatestAdapter;
import app.order.lambda.OrderCheckoutLambda;
import app.pat.RxLambdaAdapter;
import app.rx.RxSubscriptions;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.schedulers.Schedulers;

import java.util.Stack;


import basket.BasketProduct;

import utils.ViewReference;
import listutils.ListUtils;
import lazy2.LazyValue;

public final class PreOrderNavigator extends ProductDetailsBase {
    public final TenantConfig configDataManager;
    /**
     * Every stack edit in this class synchronizes on this object, so reading, changing and
     * publishing a stack happen as one step.
     */
    public final io.reactivex.subjects.b_2 navigationStack;
    /**
     * navigationStack mapped through OrderFlowCallbacks.STACK_MAPPER; loadScreen waits for its
     * first item.
     */
    public final d1_2 navigationStackObservable;
    /**
     * Emits on the computation scheduler once all three use-case streams have emitted, then on
     * each change to any of them, merged by OrderCheckoutLambda.COMBINE_STATE.
     */
    public final Observable state;
    public final io.reactivex.subjects.b_2 events;
    public final PreOrderUseCase useCase;

    /**
     * Back navigation: pops the top screen unless it is the only one, so [Loading, Details]
     * becomes [Loading] and returns true, while a one-screen or null stack returns false and
     * publishes nothing.
     */
    @Override
    public final boolean isAvailable() {
        LazyValue lazyValue = Logger.defaultLogger;
        Logger.log(getLogTag(), "navigateBack() called");
        synchronized (this.navigationStack) {
            Stack<PreOrderItem> stack = (Stack) this.navigationStack.C();
            boolean popped = false;
            if (stack != null) {
                if (stack.size() > 1) {
                    stack.pop();
                    this.navigationStack.onNext(stack);
                    popped = true;
                }
                return popped;
            }
        }
        return false;
    }

    /**
     * Table orders go to SectionHeaderItem and others to EmptyMenuItem; the push replaces a
     * same-class top item, so repeating the request leaves one copy on top.
     */
    @Override
    public final void refresh() {
        LazyValue lazyValue = Logger.defaultLogger;
        Logger.log(getLogTag(), "onCheckoutRequested() called");
        if (this.useCase.isTableOrder()) {
            access$pushScreenToNavigationStack(this, SectionHeaderItem.INSTANCE);
        } else {
            access$pushScreenToNavigationStack(this, EmptyMenuItem.INSTANCE);
        }
    }

    /**
     * Either view may be null and then gives a null reference; a details screen already on top is
     * replaced by this one rather than stacked.
     */
    @Override
    public final void bindProduct(BasketProduct product, boolean isEditing, DefaultFontTextView titleView, ShapeableImageView imageView) {
        LazyValue lazyValue = Logger.defaultLogger;
        Logger.log(getLogTag(), "onProductDetailsRequested(" + product.id + ") called");
        ViewReference imageReference = imageView != null ? new ViewReference(imageView) : null;
        ViewReference titleReference = titleView != null ? new ViewReference(titleView) : null;
        access$pushScreenToNavigationStack(this, new ProductDetailsItem(product, isEditing, imageReference, titleReference));
    }

    public final String getLogTag() {
        return "Ordering:" + this.useCase.getOrderScenario();
    }

    @Override
    public final void destroy() {
        this.useCase.subscriptions.c();
        super.destroy();
    }

    /**
     * Both subscriptions are made during construction; journey errors go to PreOrderMultiAction
     * index 2, passed together with OrderFlowCallbacks.ERROR_HANDLER.
     */
    public PreOrderNavigator(PreOrderUseCase preOrderUseCase, TenantConfig tenantConfig) {
        this.useCase = preOrderUseCase;
        this.configDataManager = tenantConfig;
        this.navigationStack = new io.reactivex.subjects.b_2();
        this.navigationStackObservable = new d1_2(this.navigationStack, new RxLambdaAdapter(OrderFlowCallbacks.STACK_MAPPER, 5), 0);
        this.state = Observable.combineLatest(preOrderUseCase.orderSummaryState, preOrderUseCase.productRecommendationState, preOrderUseCase.basketItemsSubject, new CombineLatestAdapter(OrderCheckoutLambda.COMBINE_STATE, 9)).observeOn(Schedulers.computation());
        this.events = new io.reactivex.subjects.b_2();
        Disposable subscribe = RxSubscriptions.subscribe(preOrderUseCase.journeyErrors, new PreOrderMultiAction(this, 2), OrderFlowCallbacks.ERROR_HANDLER);
        this.disposables.b(subscribe);
        Observable timeSlotState = preOrderUseCase.timeSlotState;
        // Each time-slot state is first mapped by PreOrderMultiAction index 5; index 0 then takes
        // the results and index 1 any error.
        Observable timeSlotUpdates = new d1_2(timeSlotState, new RxLambdaAdapter(new PreOrderMultiAction(this, 5), 6), 0);
        Disposable subscribe2 = timeSlotUpdates.subscribe(new ConsumerAdapter(new PreOrderMultiAction(this, 0), 17), new ConsumerAdapter(new PreOrderMultiAction(this, 1), 18));
        this.disposables.b(subscribe2);
    }

    /**
     * Turns a journey error into a UI event by its kind, tested in order;
     * TimeSlotNotAvailableError and any kind not named here are only logged.
     */
    public static final void access$handleJourneyError(PreOrderNavigator preOrderNavigator, PreOrderUseCase.JourneyError journeyError) {
        LazyValue lazyValue = Logger.defaultLogger;
        Logger.logWithError(preOrderNavigator.getLogTag(), "handleJourneyError() called with", journeyError);
        if (journeyError instanceof PreOrderUseCase.JourneyError.FatalError) {
            preOrderNavigator.dispatchEvent(new FatalErrorAction(journeyError));
        } else if (journeyError instanceof PreOrderUseCase.JourneyError.BasketInvalidatedError) {
            preOrderNavigator.dispatchEvent(OrderFlowCallbacks.BASKET_INVALIDATED);
        } else if (!(journeyError instanceof PreOrderUseCase.JourneyError.TimeSlotNotAvailableError)) {
            if (journeyError instanceof PreOrderUseCase.JourneyError.GeneralError) {
                preOrderNavigator.dispatchEvent(new GeneralErrorAction(journeyError));
            } else if (journeyError instanceof PreOrderUseCase.JourneyError.BasketCalculationError) {
                PreOrderUseCase.JourneyError.BasketCalculationError basketCalculationError = (PreOrderUseCase.JourneyError.BasketCalculationError) journeyError;
                // No prompt shows the error screen; a prompt with cancelUserCheckIn shows the
                // dialog; a prompt without it shows the alert and also cuts the journey back to
                // its root.
                if (basketCalculationError.displayPrompt) {
                    if (basketCalculationError.cancelUserCheckIn) {
                        preOrderNavigator.dispatchEvent(new BasketErrorDialogAction(basketCalculationError));
                    } else {
                        preOrderNavigator.dispatchEvent(new BasketErrorAlertAction(basketCalculationError));
                        Logger.log(preOrderNavigator.getLogTag(), "navigateToRoot() called");
                        synchronized (preOrderNavigator.navigationStack) {
                            Stack<PreOrderItem> stack = (Stack) preOrderNavigator.navigationStack.C();
                            if (stack != null) {
                                // The root kept is the first item in the stack's list order, for
                                // java.util.Stack the first pushed: [Loading, Menu, Details]
                                // becomes [Loading], an empty stack becomes [LoadingItem], and a
                                // null stack is left alone.
                                PreOrderItem rootItem = (PreOrderItem) ListUtils.firstOrNull(ListUtils.toList(stack));
                                PreOrderItem newRoot = rootItem == null ? LoadingItem.INSTANCE : rootItem;
                                Stack<PreOrderItem> rootStack = new Stack<>();
                                rootStack.push(newRoot);
                                preOrderNavigator.navigationStack.onNext(rootStack);
                            }
                        }
                    }
                } else {
                    preOrderNavigator.dispatchEvent(new BasketErrorScreenAction(basketCalculationError));
                }
            } else if (journeyError instanceof PreOrderUseCase.JourneyError.PreOrderNoTimeSlotsError ? true
                    : journeyError instanceof PreOrderUseCase.JourneyError.OTTLocationClosedError) {
                preOrderNavigator.dispatchEvent(new PreOrderMultiAction(preOrderNavigator, 3));
            } else if (journeyError instanceof PreOrderUseCase.JourneyError.OrderingDisabledError) {
                preOrderNavigator.dispatchEvent(OrderFlowCallbacks.ORDERING_DISABLED);
            } else if (journeyError instanceof PreOrderUseCase.JourneyError.FocusedProductNotAvailableError) {
                preOrderNavigator.dispatchEvent(OrderFlowCallbacks.PRODUCT_NOT_AVAILABLE);
            } else if (journeyError instanceof PreOrderUseCase.JourneyError.GiftCardZeroBalanceError) {
                preOrderNavigator.dispatchEvent(OrderFlowCallbacks.GIFT_CARD_ZERO_BALANCE);
            }
        }
    }

    /**
     * Worked example: [Menu, Details(A)] plus Details(B) gives [Menu, Details(B)], while [Menu]
     * plus Details(B) gives [Menu, Details(B)]; a null stack starts a new one, and only the exact
     * class matches, so a subclass of the top item's class is stacked.
     */
    public static void access$pushScreenToNavigationStack(PreOrderNavigator preOrderNavigator, PreOrderItem preOrderItem) {
        LazyValue lazyValue = Logger.defaultLogger;
        Logger.log(preOrderNavigator.getLogTag(), "pushScreenToNavigationStack() called with: screen = " + preOrderItem + ", clear = false");
        synchronized (preOrderNavigator.navigationStack) {
            Stack<PreOrderItem> stack = (Stack) preOrderNavigator.navigationStack.C();
            if (stack == null) {
                stack = new Stack<>();
            }
            PreOrderItem topItem;
            if (!stack.isEmpty()) {
                topItem = stack.peek();
            } else {
                topItem = null;
            }
            // the same kind of screen is replaced instead of stacked twice
            if (topItem != null && topItem.getClass() == preOrderItem.getClass()) {
                stack.pop();
            }
            stack.push(preOrderItem);
            preOrderNavigator.navigationStack.onNext(stack);
        }
    }

    /** Shows the screen on top of the journey; the same kind of screen on top is replaced. */
    public static void pushScreenToNavigationStack2(PreOrderNavigator navigator, PreOrderItem screen) {
        access$pushScreenToNavigationStack(navigator, screen);
    }

    public static void pushScreen(PreOrderNavigator navigator, PreOrderItem screen) {
        access$pushScreenToNavigationStack(navigator, screen);
    }

    /** Starts the journey over with the screen as its only one. */
    public static void setNavStackRoot(PreOrderNavigator navigator, PreOrderItem screen) {
        // Unlike the push path, the current stack is neither read nor logged; a fresh one-screen
        // stack replaces it.
        synchronized (navigator.navigationStack) {
            Stack<PreOrderItem> stack = new Stack<>();
            stack.push(screen);
            navigator.navigationStack.onNext(stack);
        }
    }

    /**
     * Runs the full handler, including the root reset for a prompted basket calculation error
     * without cancelUserCheckIn.
     */
    public static void handleJourneyErrorNoRoot(PreOrderNavigator navigator, PreOrderUseCase.JourneyError error) {
        access$handleJourneyError(navigator, error);
    }

    /** The clear-filters button of the pre-order screen: drops every selected menu filter. */
    public final void clearLocation() {
        // The empty list is the selection getFilterUpdates reads, so every option comes back
        // unticked, and it also reaches state through combineLatest.
        this.useCase.basketItemsSubject.onNext(new java.util.ArrayList<>());
    }

    /** The pre-order screen's name for loadScreen: focus the product or group it names. */
    public final void focusOn(ProductLookupAction productLookupAction, boolean autoBundle) {
        loadScreen(productLookupAction, autoBundle);
    }

    /** The journey's screen stack, for the pre-order toolbar's up button (RxHandlers.toolbarMapper). */
    public final Observable getToolbarUpdates() {
        // Returns navigationStack itself, not the STACK_MAPPER view held in
        // navigationStackObservable.
        return this.navigationStack;
    }

    /** The menu's filter groups with the guest's selection ticked, for the pre-order filters panel. */
    public final Observable getFilterUpdates() {
        // Recomputes the groups on each change to the menu or the selection, and emits nothing
        // until both have emitted once.
        return Observable.combineLatest(this.useCase.productsSubject, this.useCase.basketItemsSubject,
                (menu, selected) -> filterGroups(menu, selected));
    }

    /**
     * The filter groups of a menu: one per visible tag category (its tags, with their icons), then
     * the allergens to leave out (group id "allergens"); an option is ticked when the selection
     * holds its type, group and id.
     */
    public static java.util.List<app.basket.ui.FilterGroup> filterGroups(com.dorvono.peppersdk.model.menu.MenuV4 menu,
            java.util.List<app.order.SelectedFilter> selected) {
        java.util.List<app.basket.ui.FilterGroup> groups = new java.util.ArrayList<>();
        com.dorvono.peppersdk.model.menu.MenuV4.MenuOptions options = menu.getOptions();
        // Menu options missing entirely means no groups at all, allergens included.
        if (options == null) {
            return groups;
        }
        if (options.getTagCategories() != null) {
            for (com.dorvono.peppersdk.model.menu.TagCategory category : options.getTagCategories()) {
                // A category is skipped whole when hidden or missing its id or tag list; null
                // titles become empty strings here and below.
                if (!category.isVisible() || category.getId() == null || category.getTags() == null) {
                    continue;
                }
                java.util.ArrayList<app.basket.ui.FilterOption> tags = new java.util.ArrayList<>();
                for (com.dorvono.peppersdk.model.menu.TagCategory.Tag tag : category.getTags()) {
                    // Example: visible category "diet" with tags vegan and halal, and a selection
                    // holding a SelectedFilter equal to (TAG, "diet", "vegan"), gives one group
                    // with vegan ticked and halal not.
                    boolean ticked = selected.contains(new app.order.SelectedFilter(app.order.ItemType.TAG, category.getId(), tag.getId()));
                    tags.add(new app.basket.ui.FilterOption(ticked, tag.getId(), tag.getTitle() == null ? "" : tag.getTitle(), tag.getIcon(), false));
                }
                groups.add(new app.basket.ui.FilterGroup(app.order.ItemType.TAG, category.getId(), category.getTitle() == null ? "" : category.getTitle(), tags));
            }
        }
        // Only a non-empty allergen list adds a group, always last, with an empty title and the
        // fixed id "allergens" that a selection entry must carry to tick it.
        if (options.getAllergens() != null && !options.getAllergens().isEmpty()) {
            java.util.ArrayList<app.basket.ui.FilterOption> allergens = new java.util.ArrayList<>();
            for (com.dorvono.peppersdk.model.menu.Allergen allergen : options.getAllergens()) {
                boolean ticked = selected.contains(new app.order.SelectedFilter(app.order.ItemType.ALLERGEN, "allergens", allergen.getId()));
                allergens.add(new app.basket.ui.FilterOption(ticked, allergen.getId(), allergen.getTitle() == null ? "" : allergen.getTitle(), null, false));
            }
            groups.add(new app.basket.ui.FilterGroup(app.order.ItemType.ALLERGEN, "allergens", "", allergens));
        }
        return groups;
    }

    /**
     * The pickup time of the pre-order header: a picker of the ordering windows the venue's time
     * slots gave (as soon as possible first when it is open; before they are in, that and the slot
     * already chosen), the picked one going to the use case.
     */
    public final void openTimeslotPicker() {
        // The lambda runs when the event is dispatched, so it reads the selected slot and time
        // slots then, not at this call; the view it gets is cast to PreOrderOC2Activity.
        dispatchEvent(view -> {
            com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity activity =
                    (com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity) view;
            app.view.Optional current = (app.view.Optional) this.useCase.selectedTimeslot.getValue();
            app.order.TimeSlot currentSlot = current != null ? (app.order.TimeSlot) current.value : null;
            java.util.List<app.order.TimeSlot> slots = new java.util.ArrayList<>();
            java.util.List<Object> windows = this.useCase.timeSlots.getValue();
            if (windows != null) {
                for (Object window : windows) {
                    slots.add((app.order.TimeSlot) window);
                }
            } else {
                slots.add(app.order.TimeSlot.first);
            }
            if (currentSlot != null && !slots.contains(currentSlot)) {
                slots.add(currentSlot);
            }
            android.os.Bundle arguments = new android.os.Bundle();
            arguments.putParcelableArray("available_slots", slots.toArray(new app.order.TimeSlot[0]));
            arguments.putParcelable("current_slot", currentSlot);
            app.timeslot.TimeSlotPickerFragment picker = new app.timeslot.TimeSlotPickerFragment();
            picker.setArguments(arguments);
            // The slot the guest picks is handed to PreOrderNavigationHandler index 2, bound to
            // this activity.
            picker.onSlotSelected = new PreOrderNavigationHandler(activity, 2);
            activity.showDialogSafely(picker);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Subscribes to orderReadyState only after navigationStackObservable's first item, so no
     * product lookup runs before a first stack; firstOrError sends a stream that completes empty
     * to LOAD_ERROR_HANDLER.
     */
    public final void loadScreen(ProductLookupAction productLookupAction, boolean autoBundle) {
        Single firstStack = this.navigationStackObservable.firstOrError();
        io.reactivex.Completable stackSource = firstStack.ignoreElement();
        Single orderReady = this.useCase.orderReadyState.firstOrError();
        DispatchLambda progress = new DispatchLambda(productLookupAction, 10);
        RxLambdaAdapter progressAdapter = new RxLambdaAdapter(progress, 4);
        // The first order-ready value is mapped by DispatchLambda index 10 with the lookup action,
        // then handed on the computation scheduler to FocusProductAction with autoBundle.
        Single lookup = stackSource.andThen(orderReady.map(progressAdapter))
                .observeOn(Schedulers.computation());
        FocusProductAction focusProductAction = new FocusProductAction(this, autoBundle);
        Disposable disposable = lookup.subscribe(new ConsumerAdapter(focusProductAction, 15), new ConsumerAdapter(OrderFlowCallbacks.LOAD_ERROR_HANDLER, 16));
        this.disposables.b(disposable);
    }
}
