/*
 * Shows the pre-order menu categories: a category list, a basket card, a dim overlay and a header
 * whose title and filter views follow a local Boolean flag, visibleSubject. onCreate starts the
 * presenter's pipeline. bindViews then subscribes to the presenter's scenario, basket, filter,
 * loading and item streams and collects each subscription in the inherited disposables container.
 * Taps are routed through ClickHandler and stream results through PreorderMenuHandler, and both
 * pick their behaviour from an integer action. ClickHandler writes visibleSubject, while
 * updateTitle and several subscriptions read it.
 */
package preorder;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.dorvono.peppersdk.model.order.OrderType;

import app.pat.RxLambdaAdapter;

import app.base.MvpView;

import app.basket.PreorderView;

import app.ui.binding.BasketViewBinding;
import app.ui.binding.FragmentPreorderMenuCategoriesBinding;
import app.ui.binding.IncPreOrderFiltersBinding;
import app.ui.binding.IncPreOrderHeaderBinding;

import app.checkout.tip.IndexedAction;

import colors.ColorUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import preorder2.MenuFunctions;

import app.order.lambda.OrderCheckoutLambda;

import app.orders.RecentOrdersAdapter;

import app.paymentmethod.ScreenLambda;

import app.pepper.support.OrderFlowHandler;

import utils.ViewUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function3;
import kotlin.LazyKt;
import common.Checks;

public final class PreOrderMenuCategoriesFragment extends HiltBaseFragment<PreorderView, PreOrderMenuCategoriesPresenter, FragmentPreorderMenuCategoriesBinding> {
    public static final int SCREEN_ID = 0;
    /**
     * Registered in onCreate with this fragment as lifecycle owner, so the dispatcher removes it
     * when the fragment is destroyed.
     */
    public final OnBackPressedCallback backPressedCallback;
    /**
     * Created by ScreenLambda action 8 on the first getValue in bindViews; later calls to
     * bindViews reuse the same adapter instance.
     */
    public final Lazy<RecentOrdersAdapter> adapterLazy;
    public final PreOrderMenuCategoriesFragment selfRef;
    /**
     * Seeded FALSE; while it holds TRUE, updateTitle shows the filters title instead of the
     * scenario title.
     */
    public final BehaviorSubject visibleSubject;
    public final String screenName = "PreOrderMenuCategoriesFragment";

    public PreOrderMenuCategoriesFragment() {
        this.selfRef = this;
        this.visibleSubject = BehaviorSubject.createDefault(Boolean.FALSE);
        ScreenLambda scrollBuffer = new ScreenLambda(8, this);
        this.adapterLazy = (Lazy) LazyKt.lazy(scrollBuffer);
        this.backPressedCallback = new FiltersBackCallback(this);
    }

    public final void updateTitle() {
        ((FragmentPreorderMenuCategoriesBinding) requireBinding()).incPreOrderHeaderContainer.headerLayout.setElevation(0.0f);
        // The scenario is read before the flag is checked, so getOrderScenario runs even when the
        // filters title is chosen.
        OrderType orderScenario = ((PreOrderMenuCategoriesPresenter) getPresenter()).useCase.getOrderScenario();
        Boolean bool = (Boolean) this.visibleSubject.getValue();
        // A null value counts as FALSE, so unboxing cannot throw.
        if (bool == null ? Boolean.FALSE : bool) {
            ((FragmentPreorderMenuCategoriesBinding) requireBinding()).incPreOrderHeaderContainer.titleText.setText(getString(R.string.filters_screen_title));
            return;
        }
        TextView titleView = ((FragmentPreorderMenuCategoriesBinding) requireBinding()).incPreOrderHeaderContainer.titleText;
        // Only the scenarios with ordinals 3 and 5 have a title here.
        int ordinal = orderScenario.ordinal();
        // Any other scenario throws IllegalArgumentException; because bindViews calls this, view
        // binding fails for such a scenario.
        if (ordinal == 3) {
            titleView.setText(getString(R.string.preorder_screen_title));
        } else if (ordinal == 5) {
            titleView.setText(getString(R.string.ott_screen_title));
        } else {
            throw new IllegalArgumentException("Unsupported Scenario: " + ((PreOrderMenuCategoriesPresenter) getPresenter()).useCase.getOrderScenario());
        }
    }

    /** The title, refreshed when the filters panel opens or closes (as updateTitle). */
    public final void updateTitle2() {
        updateTitle();
    }

    @Override
    public final Function3 getBindingInflater() {
        // The base class uses this inflater to create the binding that requireBinding() returns
        // here.
        return PreorderMenuBindingInflater.INSTANCE;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // onCreate runs once per fragment instance, so the presenter's pipeline is bound once even
        // if views are rebuilt and bindViews runs again.
        super.onCreate(bundle);
        ((PreOrderMenuCategoriesPresenter) getPresenter()).bindStreams();
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    @Override
    public final String getToolbarTitle() {
        return null;
    }

    @Override
    public final MvpView getMvpView() {
        // Hands back the fragment itself as the view the presenter base works with.
        return this.selfRef;
    }

    @Override
    public final void bindViews() {
        Observable filterStates;
        super.bindViews();
        FragmentPreorderMenuCategoriesBinding binding = (FragmentPreorderMenuCategoriesBinding) requireBinding();
        FragmentActivity activity = getActivity();
        // Header rendering and filter binding happen only under PreOrderOC2Activity; under any
        // other host, both are skipped and the rest of bindViews still runs.
        PreOrderOC2Activity preOrderOC2Activity = activity instanceof PreOrderOC2Activity ? (PreOrderOC2Activity) activity : null;
        if (preOrderOC2Activity != null) {
            IncPreOrderHeaderBinding binding2 = binding.incPreOrderHeaderContainer;
            Checks.checkNotNullExpressionValue(binding2, "incPreOrderHeaderContainer");
            preOrderOC2Activity.renderOrder(binding2);
        }
        FragmentActivity activity2 = getActivity();
        PreOrderOC2Activity preOrderOC2Activity2 = activity2 instanceof PreOrderOC2Activity ? (PreOrderOC2Activity) activity2 : null;
        if (preOrderOC2Activity2 != null) {
            IncPreOrderFiltersBinding binding3 = binding.incPreOrderFilters;
            Checks.checkNotNullExpressionValue(binding3, "incPreOrderFilters");
            preOrderOC2Activity2.bindFilters(binding3, binding.incPreOrderHeaderContainer);
        }
        updateTitle();
        getUiDecorator().styleTextView(binding.menuTitle);
        MaterialCardView cardView = binding.viewBasketButtonParent;
        Checks.checkNotNullExpressionValue(cardView, "viewBasketButtonParent");
        ViewUtils.setVisible(cardView, false);
        BasketViewBinding basketView = binding.basketView;
        // Action 0: tapping the basket card refreshes the parent presenter.
        basketView.basketCard.setOnClickListener(new ClickHandler(this, 0));
        PreOrderMenuCategoriesPresenter p = (PreOrderMenuCategoriesPresenter) getPresenter();
        // OrderFlowHandler action 29 holds the binding and handles each emission of the
        // presenter's items stream.
        OrderFlowHandler orderFlowHandler = new OrderFlowHandler(binding, 29, this);
        Observable observable = p.itemsObservable;
        Disposable disposable = ViewUtils.subscribeWithErrorHandler(observable, orderFlowHandler, MenuFunctions.ITEMS_ERROR_HANDLER);
        io.reactivex.disposables.a_2 disposables = this.disposables;
        disposables.b(disposable);
        getUiDecorator().styleCardContent(basketView);
        basketView.basketCard.setCardElevation(0.0f);
        getUiDecorator().styleCardBorder(cardView, false);
        getUiDecorator().styleCard(cardView);
        getUiDecorator().styleCardBorder(binding.menuCard, false);
        // setHasFixedSize tells RecyclerView that item changes do not alter the list's own size,
        // so it need not re-measure itself on each update.
        RecentOrdersAdapter adapter = (RecentOrdersAdapter) this.adapterLazy.getValue();
        RecyclerView recyclerView = binding.categoriesList;
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        PreOrderMenuCategoriesPresenter p2 = (PreOrderMenuCategoriesPresenter) getPresenter();
        PreorderMenuHandler preorderMenuHandler = new PreorderMenuHandler(this, 4);
        BehaviorSubject behaviorSubject = p2.scenarioSubject;
        disposables.b(ViewUtils.subscribeWithErrorHandler(behaviorSubject, preorderMenuHandler, MenuFunctions.SCENARIO_ERROR_HANDLER));
        int alpha = 150;
        android.view.View backgroundView = binding.dimOverlay;
        // The palette background colour at alpha 150 dims the content behind the overlay, and
        // tapping the overlay uses action 1 to close the filters.
        backgroundView.setBackgroundColor(ColorUtil.withAlpha(getUiDecorator().palette.backgroundColor, alpha));
        backgroundView.setOnClickListener(new ClickHandler(this, 1));
        Observable basket = ((PreOrderMenuCategoriesPresenter) getPresenter()).basketObservable;
        // distinctUntilChanged drops repeated mapped basket states, so the header combiner does
        // not re-run for an unchanged basket.
        Observable basketStates = basket.map(new RxLambdaAdapter(MenuFunctions.BASKET_STATE_MAPPER, 24)).distinctUntilChanged();
        PreOrderMenuCategoriesPresenter p3 = (PreOrderMenuCategoriesPresenter) getPresenter();
        filterStates = p3.filtersSubject.map(new RxLambdaAdapter(MenuFunctions.FILTERS_MAPPER, 25));
        IndexedAction headerCombiner = new IndexedAction(OrderCheckoutLambda.HEADER_COMBINER, 12);
        // combineLatest emits once all three sources have emitted, then again on any change;
        // visibleSubject already holds FALSE, so it never delays the first header state.
        Observable headerState = Observable.combineLatest(basketStates, this.visibleSubject, filterStates, headerCombiner);
        Checks.checkNotNullExpressionValue(headerState, "combineLatest(...)");
        disposables.b(ViewUtils.subscribeWithErrorHandler(headerState, new PreorderMenuHandler(this, 1), MenuFunctions.HEADER_ERROR_HANDLER));
        // No distinct filter here: handler 2 sees every emission, including the repeated TRUEs
        // from ClickHandler action 2.
        disposables.b(ViewUtils.subscribeSimple(this.visibleSubject, new PreorderMenuHandler(this, 2)));
        disposables.b(ViewUtils.subscribeSimple(((PreOrderMenuCategoriesPresenter) getPresenter()).loadingSubject, new PreorderMenuHandler(this, 3)));
        PreOrderMenuCategoriesPresenter p4 = (PreOrderMenuCategoriesPresenter) getPresenter();
        PreOrderMenuCategoriesPresenter p5 = (PreOrderMenuCategoriesPresenter) getPresenter();
        PreOrderMenuCategoriesPresenter p6 = (PreOrderMenuCategoriesPresenter) getPresenter();
        // scenarioSubject and loadingSubject are seeded by the presenter, so the first list state
        // waits only on filtersSubject having a value.
        Observable listState = Observable.combineLatest(p4.scenarioSubject, p5.filtersSubject, p6.loadingSubject, new IndexedAction(OrderCheckoutLambda.LIST_COMBINER, 13));
        Checks.checkNotNullExpressionValue(listState, "combineLatest(...)");
        disposables.b(ViewUtils.subscribeWithErrorHandler(listState, new PreorderMenuHandler(this, 5), MenuFunctions.LIST_STATE_ERROR_HANDLER));
        // The BehaviorSubject replays its current value on subscribe, so handler 6 gets the
        // initial FALSE and afterwards only real changes of the flag.
        disposables.add(ViewUtils.subscribeWithErrorHandler(this.visibleSubject.distinctUntilChanged(), new PreorderMenuHandler(this, 6), MenuFunctions.VISIBILITY_ERROR_HANDLER));
    }
}
