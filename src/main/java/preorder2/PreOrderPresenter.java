/*
 * Presents the pre-order menu, keeping the menu rows, categories, loading flag and category-group
 * inputs in BehaviorSubjects. Several of these are re-exposed under second field names that hold
 * the very same subject objects. bindStreams turns each category-group value into two computed
 * branches, combines their results and delivers them on the main thread to the presenter's mapper
 * callbacks. findPosition looks up a category's or product's list index by id in the current menu
 * rows. render re-adds a recent order, first asking the view to confirm when an item is over the
 * pre-order limit.
 */
package preorder2;

import app.actions.ArgSwitchMapper;
import app.basket.FunctionConsumer;
import app.basket.PreorderFragment;
import basket.BasketProduct;
import basket.BasketItemLayoutSpec;
import app.basket.ui.AbstractMenuCategory;
import app.basket.ui.MenuCategoryItem;
import app.basket.ui.MenuListItem;
import app.basket.ui.ProductItem;
import app.checkin.Analytics;
import app.checkin.EnterFieldBottomSheetLauncher;
import app.checkin.ResourceHelper;
import app.deferred.DeferredAction;
import app.locations.MenuStateCombiners;
import app.order.OrderItemHelper;
import app.order.RecentOrder;
import app.order.RecentOrderItem;
import app.pat.RxLambdaAdapter;
import app.preorder2.ProductDetailsBase;
import app.signup.ActionCallback;

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.c_2;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.f1_2;
import io.reactivex.internal.operators.observable.t_2;
import io.reactivex.internal.operators.observable.v_2;
import io.reactivex.internal.operators.observable.x_2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import regex.StringOps;


public final class PreOrderPresenter extends PreOrderMainPresenter {
    public final PreOrderUseCase preOrderUseCase2;
    public final ResourceHelper resourceManager;
    public final ProductDetailsBase parentPresenter3;
    /**
     * Current menu rows, which findPosition reads synchronously through getValue.
     */
    public final BehaviorSubject cartItems;
    public final BehaviorSubject selectedCategory;
    /**
     * Taken directly from the use case rather than created here.
     */
    public final Observable preOrderStatus;
    /**
     * Same subject object as selectionState: both are the use case's basketItemsSubject.
     */
    public final BehaviorSubject loadingState;
    public final BehaviorSubject isLoading;
    /**
     * Category-group input with no initial value, so bindStreams produces nothing until a value is
     * first pushed into it.
     */
    public final BehaviorSubject retryRequests;
    public final BehaviorSubject refreshRequests; 
    /** The menu list rows (cartItems), under the name the menu screen reads them by. */
    public final BehaviorSubject menuItems;
    /** The menu's categories (selectedCategory), under the name the menu screen reads them by. */
    public final BehaviorSubject categories;
    /** The loading flag (isLoading), under the name the menu screen's progress bar reads it by. */
    public final BehaviorSubject listState;
    /** The menu's category group, an Optional (retryRequests), under the name the menu screen sets it by. */
    public final BehaviorSubject categoryGroupSubject;
    /** Whether the menu has a single category group (refreshRequests), as the menu screen sets it. */
    public final BehaviorSubject singleCategoryGroupSubject;
    /** The selected product filters, whose count the menu screen's filter badge shows. */
    public final BehaviorSubject selectionState;

    public PreOrderPresenter(ProductDetailsBase parentPresenter, PreOrderUseCase preOrderUseCase, ResourceHelper resourceManager) {
        super(parentPresenter, preOrderUseCase, resourceManager);
        Intrinsics.checkNotNullParameter(preOrderUseCase, "preOrderUseCase");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(parentPresenter, "parentPresenter");
        this.preOrderUseCase2 = preOrderUseCase;
        this.resourceManager = resourceManager;
        this.parentPresenter3 = parentPresenter;
        // cartItems and selectedCategory both start with the same BasketItemLayoutSpec.INSTANCE
        // value, which each replays to subscribers before any other value arrives.
        BasketItemLayoutSpec defaultSpec = BasketItemLayoutSpec.INSTANCE;
        this.cartItems = BehaviorSubject.createDefault(defaultSpec);
        this.selectedCategory = BehaviorSubject.createDefault(defaultSpec);
        this.preOrderStatus = preOrderUseCase.productRecommendationState;
        this.loadingState = preOrderUseCase.basketItemsSubject;
        // isLoading starts false, while retryRequests and refreshRequests start empty, so their
        // subscribers receive nothing until a value is pushed.
        this.isLoading = BehaviorSubject.createDefault(Boolean.FALSE);
        this.retryRequests = BehaviorSubject.create();
        this.refreshRequests = BehaviorSubject.create();
        // These assignments share subjects rather than copy them: each pair of names refers to one
        // subject, so a value pushed through either name reaches the subscribers of both.
        this.menuItems = this.cartItems;
        this.categories = this.selectedCategory;
        this.listState = this.isLoading;
        this.categoryGroupSubject = this.retryRequests;
        this.singleCategoryGroupSubject = this.refreshRequests;
        this.selectionState = preOrderUseCase.basketItemsSubject;
    }

    @Override
    public final void bindStreams() {
        // The base presenter binds its streams first. The subscription built here is then added to
        // the same disposables as theirs.
        super.bindStreams();
        // both branches are driven by the retry stream and combined into one result
        io.reactivex.n_2 behaviorSubject = io.reactivex.n_2.from(this.retryRequests);
        Observable refreshStream = behaviorSubject.k();
        CategoryItemsMapper mapper3 = new CategoryItemsMapper(this, 3);
        // switchMap drops the previous inner work whenever a new category-group value arrives, so
        // only the latest group's result moves on.
        Observable mappedStream = refreshStream.switchMap(new RxLambdaAdapter(mapper3, 15));
        Scheduler scheduler = Schedulers.computation();
        // From here on, mapping runs on the computation scheduler, off the main thread.
        Observable observedMapped = mappedStream.observeOn(scheduler);
        CategoryItemsMapper mapper4 = new CategoryItemsMapper(this, 4);
        Observable mappedStream2 = observedMapped.switchMap(new RxLambdaAdapter(mapper4, 16));
        CategoryItemsMapper mapper5 = new CategoryItemsMapper(this, 5);
        RxLambdaAdapter adapter17 = new RxLambdaAdapter(mapper5, 17);
        d1_2 flatMapped = new d1_2(mappedStream2, adapter17, 0);
        // The second branch starts from the same source with different mapper variants (7, then 8)
        // and is also moved onto the computation scheduler.
        Observable refreshStream2 = behaviorSubject.k();
        CategoryItemsMapper mapper7 = new CategoryItemsMapper(this, 7);
        f1_2 observed2 = new f1_2(refreshStream2.switchMap(new RxLambdaAdapter(mapper7, 18)), scheduler);
        CategoryItemsMapper mapper8 = new CategoryItemsMapper(this, 8);
        RxLambdaAdapter adapter19 = new RxLambdaAdapter(mapper8, 19);
        d1_2 flatMapped2 = new d1_2(observed2, adapter19, 0);
        kotlin.jvm.functions.Function2 listConcat = MenuStateCombiners.LIST_CONCAT;
        // combineLatest emits only once both branches have produced a value, then again on each
        // later emission from either branch. It passes the second branch's latest value as
        // LIST_CONCAT's first argument, and delivers results on the Android main thread.
        Observable combined = Observable.combineLatest(flatMapped2, flatMapped, new ArgSwitchMapper(listConcat, 13)).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        CategoryItemsMapper mapper0 = new CategoryItemsMapper(this, 0);
        // Mapper variants 0 and 1 are attached around the combined stream through FunctionConsumer
        // wrappers before the final subscriber.
        FunctionConsumer onLoad = new FunctionConsumer(mapper0, 22);
        EnterFieldBottomSheetLauncher launcher = new EnterFieldBottomSheetLauncher();
        t_2 doOnEach = new t_2(combined, onLoad, launcher, 1);
        CategoryItemsMapper mapper1 = new CategoryItemsMapper(this, 1);
        FunctionConsumer onNext = new FunctionConsumer(mapper1, 23);
        c_2 combiner = new c_2();
        x_2 combineOp = new x_2(doOnEach, onNext, combiner, launcher);
        ActionCallback actionCallback = new ActionCallback(7, this);
        Observable onErrorStream = new v_2(combineOp, actionCallback, 0);
        CategoryItemsMapper mapper2 = new CategoryItemsMapper(this, 2);
        FunctionConsumer onSubscribe = new FunctionConsumer(mapper2, 24);
        CarouselCallback errorHandler = CarouselCallback.ON_ERROR;
        // Each final value goes to mapper variant 2, and any error goes to
        // CarouselCallback.ON_ERROR.
        Disposable disposable = onErrorStream.subscribe(onSubscribe, new FunctionConsumer(errorHandler, 21));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        disposables.add(disposable);
    }

    @Override
    public final int findPosition(AbstractMenuCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        String a1 = category.id;
        // A null or blank id returns 0, the first row, without searching.
        if ((a1 != null && !StringOps.isBlank(a1) ? 0 : 1) != 0) {
            return 0;
        }
        List list = (List) this.cartItems.getValue();
        // When there are no menu rows yet, the result is also 0.
        if (list == null) {
            return 0;
        }
        int i3 = 0;
        Iterator iterator = list.iterator();
        boolean hasNext = iterator.hasNext();
        // Returns the index of the first matching row: category rows compare their menu category's
        // id, product rows compare their product's id, and any other row type never matches.
        // Example: rows [category "a", product "b", category "c"] with id "c" give 2, and an id
        // absent from every row gives -1.
        while (hasNext) {
            MenuListItem item = (MenuListItem) iterator.next();
            if ((item instanceof MenuCategoryItem ? Intrinsics.areEqual(((MenuCategoryItem) item).menuCategory.id, a1) : item instanceof ProductItem ? Intrinsics.areEqual(((ProductItem) item).product.id, a1) : false)) {
                return i3;
            }
            i3++;
            hasNext = iterator.hasNext();
        } 
        return -1;
    }

    @Override
    public final void render(RecentOrder order, boolean addToBasket, boolean autoAdd) {
        int i = 0;
        // The event is logged only when both flags are false, and before the table-order check, so
        // it is logged even when nothing else follows.
        if (!addToBasket && !autoAdd) {
            Analytics.logEvent("Preoder_Recent_Order_Add_To_Basket");
        }
        List products = order.products;
        // Nothing further happens for an empty order or when this is not a table order.
        if (!products.isEmpty() && isTableOrder()) {
            Iterable iterable = products;
            l1: {
                // i becomes 1 as soon as any product is over the pre-order limit, and the
                // remaining products are not checked.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        BasketProduct product = ((RecentOrderItem) iterator.next()).product;
                        if (this.preOrderUseCase2.isOverPreOrderLimit(product)) {
                            i = 1;
                             break l1;
                        }
                    }
                }
            }
            BasketProduct basketProduct = null;
            if (i != 0) {
                // pick the item with the highest max product value
                Iterator iterator2 = iterable.iterator();
                // The strict less-than keeps the earliest item on ties, so values 2, 5, 5 select
                // the second item. The list is non-empty here, so an item is always found.
                Object objNext = iterator2.hasNext() ? iterator2.next() : null;
                if (iterator2.hasNext()) {
                    int i1 = OrderItemHelper.getMaxProductValue(((RecentOrderItem) objNext).product);
                    while (iterator2.hasNext()) {
                        Object next = iterator2.next();
                        int i2 = OrderItemHelper.getMaxProductValue(((RecentOrderItem) next).product);
                        if (i1 < i2) {
                            objNext = next;
                            i1 = i2;
                        }
                    }
                }
                RecentOrderItem recentOrderItem = (RecentOrderItem) objNext;
                if (recentOrderItem != null) {
                    basketProduct = recentOrderItem.product;
                }
            }
            Single buildProductDialog;
            // When an item is over the limit and a view is attached, the view's product dialog
            // decides. With no view attached, FALSE is used, and when no item is over the limit,
            // TRUE goes straight through.
            if (i != 0) {
                PreOrderMainView preOrderMainView = (PreOrderMainView) super.view;
                if (preOrderMainView != null) {
                    Intrinsics.checkNotNull(basketProduct);
                    buildProductDialog = ((PreorderFragment) preOrderMainView).buildProductDialog(basketProduct);
                } else {
                    buildProductDialog = Single.just(Boolean.FALSE);
                }
            } else {
                buildProductDialog = Single.just(Boolean.TRUE);
            }
            // The boolean result goes to DeferredAction together with the order and autoAdd, and
            // failures go to CarouselCallback.ON_ERROR_RENDER. The subscription is tracked in
            // disposables along with the others.
            DeferredAction deferredAction = new DeferredAction(this, order, autoAdd, 2);
            FunctionConsumer onSuccess = new FunctionConsumer(deferredAction, 19);
            CarouselCallback onError = CarouselCallback.ON_ERROR_RENDER;
            Disposable disposable1 = buildProductDialog.subscribe(onSuccess, new FunctionConsumer(onError, 20));
            Intrinsics.checkNotNullExpressionValue(disposable1, "subscribe(...)");
            disposables.add(disposable1);
        }
    }
}
