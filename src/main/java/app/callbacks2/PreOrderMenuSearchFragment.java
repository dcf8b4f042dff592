/*
 * Runs the pre-order menu search screen: a search field, a filters panel, a results list and a
 * basket card, all styled from the tenant's styler. The presenter owns the data streams (search
 * state, menu sections, cart items, loading, debounced query). In initViews the fragment joins
 * them with its own searchVisible subject into a list state and a screen state, and MenuFunctions
 * handlers draw each one. filtersVisible is changed by back presses and search focus, and each
 * value it takes flows on into searchVisible. Every subscription made in initViews is added to the
 * inherited disposables.
 */
package app.callbacks2;

import app.adapters.WalkActionAdapter;
import app.base.MvpView;
import app.basket.FunctionConsumer;
import app.basket.PreorderView;
import app.basket.ui.DividerDecoration;
import app.basket.ui.MenuAdapter;
import app.basket.ui.SwipeDeleteHelper;
import combining.CombinerAdapter;
import app.modules.ComponentStyler;
import app.order.lambda.OrderCheckoutLambda;
import preorder2.PresenterCallback;
import app.pat.RxLambdaAdapter;
import app.ui.binding.BasketViewBinding;
import app.ui.binding.FilterScreenBinding;
import app.ui.binding.IncPreOrderFiltersBinding;
import app.ui.motion.OrderingWindow;
import ui.motion.TransitionCallback;
import colors.ColorTools;
import combiners.TripleCombiner;
import inflate.BindingInflater;
import liststate.ListStateCombiners;
import utils.ViewUtils;
import viewstate.ViewStateCombiners;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.activity.b0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.q_2;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.t_2;
import io.reactivex.subjects.BehaviorSubject;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;
import kotlin.Lazy;

/**
 * The view binding type is FilterScreenBinding, which is why every getBinding result below is cast
 * to it.
 */
public final class PreOrderMenuSearchFragment extends HiltBaseFragment<PreorderView, PreOrderMenuSearchPresenter, FilterScreenBinding> {
   public static final int DEFAULT_INT = 0;
   public static final int stable = 0;
   public final String fragmentTag;
   /**
    * getMvpView returns this reference, so the MVP view handed out is the fragment itself.
    */
   public final PreOrderMenuSearchFragment self;
   /**
    * Starts at FALSE so that any combineLatest including it has a value for it at once; both
    * screen combinations in initViews depend on it.
    */
   public final BehaviorSubject searchVisible;
   public final LazyValue adapter$delegate;
   public final PresenterCallback clickListener;
   public final b0_2 backPressedCallback;
   /**
    * Whether the filters panel is open, as the screen's buttons open and close it; every value is
    * handed on to searchVisible, which the screen's states are combined from.
    */
   public final io.reactivex.subjects.b_2 filtersVisible = new io.reactivex.subjects.b_2();

   public PreOrderMenuSearchFragment() {
      this.fragmentTag = "PreOrderMenuSearchFragment";
      this.self = this;
      this.searchVisible = BehaviorSubject.createDefault(Boolean.FALSE);
      // Held lazily; initViews is where it is first read, cast to MenuAdapter and set on the
      // results list.
      this.adapter$delegate = g3_2.G(new WalkActionAdapter(10, this));
      this.clickListener = new PresenterCallback(this, 1);
      this.backPressedCallback = new b0_2(this, 10);
      // filtersVisible is seeded with FALSE before being linked to searchVisible, which already
      // holds FALSE, so the two start out agreeing.
      this.filtersVisible.onNext(Boolean.FALSE);
      this.filtersVisible.subscribe(this.searchVisible);
   }

   /** The lazy of the results list's adapter. */
   public final Lazy getAdapter() {
      return this.adapter$delegate;
   }

   /** Back while the filters panel is open closes the panel; otherwise the back press goes on. */
   public final void handleOnBackPressed(androidx.activity.OnBackPressedCallback callback) {
      // Boolean.TRUE.equals also treats a missing or null value as closed, so a back press before
      // any value still goes on.
      if (Boolean.TRUE.equals(this.filtersVisible.getValue())) {
         this.filtersVisible.onNext(Boolean.FALSE);
         return;
      }
      // Disabling this callback first lets the dispatcher hand the press to the next enabled
      // callback or the activity's default handling; left enabled, onBackPressed would route
      // straight back here.
      callback.setEnabled(false);
      requireActivity().getOnBackPressedDispatcher().onBackPressed();
   }

   /** The search field gained or lost focus: the filters panel closes while the user types. */
   public final void onSearchFocusChanged(boolean hasFocus) {
      // Only gaining focus closes the panel; losing focus leaves it as it is.
      if (hasFocus && Boolean.TRUE.equals(this.filtersVisible.getValue())) {
         this.filtersVisible.onNext(Boolean.FALSE);
      }
   }

   /** The clear button: the search field is emptied. */
   public static final void clearSearch(FilterScreenBinding binding) {
      // Setting null text empties the field, and the text watcher added in initViews sees this
      // like any typed edit.
      binding.searchEt.setText(null);
   }

   /** A touch on the search area puts the focus in the search field; the touch goes on. */
   public final boolean onSearchAreaTouched(View view, android.view.MotionEvent event) {
      // Acting on ACTION_UP alone moves the focus once per gesture rather than on every move
      // event.
      if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
         focusSearch();
      }
      // Returning false leaves the touch unconsumed, so the area's own click and scroll handling
      // still run.
      return false;
   }

   /** Puts the focus in the search field and shows the keyboard. */
   public final void focusSearch() {
      FilterScreenBinding binding = (FilterScreenBinding) getBinding();
      // The null check makes a call with no view in place do nothing.
      if (binding != null) {
         binding.searchEt.requestFocus();
         ViewUtils.showKeyboard(binding.searchEt);
      }
   }

   @Override
   public final BindingInflater getBindingInflater() {
      return OrderMenuSearchBindingInflater.INSTANCE;
   }

   @Override
   public final String getFragmentTag() {
      return this.fragmentTag;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // With this fragment as lifecycle owner, the callback is active only while the fragment is
      // at least started and is removed when it is destroyed.
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
   }

   @Override
   public final void onResume() {
      super.onResume();
      FilterScreenBinding binding = (FilterScreenBinding)this.getBinding();
      androidx.activity.d_2 focusTask = new androidx.activity.d_2(24, this);
      // Posting defers the task to the search field's message queue, so it runs after the pending
      // layout rather than inside onResume itself.
      binding.searchEt.post(focusTask);
   }

   @Override
   public final String getScreenTitle() {
      return null;
   }

   @Override
   public final MvpView getMvpView() {
      return this.self;
   }

   @Override
   public final void initViews() {
      super.initViews();
      FilterScreenBinding binding = (FilterScreenBinding)this.getBinding();
      FragmentActivity activity = this.getActivity();
      // The filters panel is bound only when the host is a PreOrderOC2Activity; under any other
      // host it stays as inflated.
      boolean isPreOrderActivity = activity instanceof PreOrderOC2Activity;
      OrderingWindow enterTransition = null;
      PreOrderOC2Activity preOrderActivity;
      if (isPreOrderActivity) {
         preOrderActivity = (PreOrderOC2Activity)activity;
      } else {
         preOrderActivity = null;
      }

      if (preOrderActivity != null) {
         IncPreOrderFiltersBinding filters = binding.incPreOrderFilters;
         preOrderActivity.bindFilters(filters, null);
      }

      this.getStyler().styleImageView(binding.closeButton);
      this.getStyler().styleImageView(binding.backIcon);
      ComponentStyler styler = this.getStyler();
      PepperEditText searchEt = binding.searchEt;
      styler.styleEditText(searchEt);
      this.getStyler().styleCardBorder(binding.searchCard, true);
      // The search and clear icons take the styler's icon color as a direct tint rather than going
      // through styleImageView.
      ColorStateList searchIconTint = ColorStateList.valueOf(this.getStyler().config.iconColor);
      binding.searchIcon.setImageTintList(searchIconTint);
      ColorStateList clearButtonTint = ColorStateList.valueOf(this.getStyler().config.iconColor);
      ImageButton clearButton = binding.clearButton;
      clearButton.setImageTintList(clearButtonTint);
      ViewUtils.addTextWatcher(searchEt, new SearchTextWatcher(this, 0, binding));
      ViewUtils.setOnEditorAction(searchEt, new WalkActionAdapter(9, binding));
      // An alpha of 150 out of 255 makes the accent-colored overlay about 59 percent opaque.
      int overlayColor = ColorTools.withAlpha(this.getStyler().config.accentColor, 150);
      View overlay = binding.overlay;
      overlay.setBackgroundColor(overlayColor);
      overlay.setOnClickListener(new SearchClickListener(this, 0));
      MenuAdapter adapter = (MenuAdapter)this.adapter$delegate.getValue();
      RecyclerView resultsList = binding.resultsList;
      resultsList.setAdapter(adapter);
      // Fixed size tells the list that adapter changes do not alter its own size, and a cache of
      // 10 keeps up to ten off-screen rows ready for reuse without rebinding.
      resultsList.setHasFixedSize(true);
      resultsList.setItemViewCacheSize(10);
      Context context = this.requireContext();
      int strokeColor = this.getStyler().getStrokeColor();
      Resources resources = this.getResources();
      // 16 dp on each side of the dividers, for example 32 px at a density of 2.0; the int cast
      // drops any fraction.
      int startInset = (int)ViewUtils.dpToPx(16.0F, resources);
      Resources endResources = this.getResources();
      int endInset = (int)ViewUtils.dpToPx(16.0F, endResources);
      resultsList.addItemDecoration(new DividerDecoration(context, strokeColor, startInset, endInset));
      Context swipeContext = this.requireContext();
      MenuFunctions swipeAction = new MenuFunctions(this, 0);
      new SwipeDeleteHelper(swipeContext, swipeAction).attachToRecyclerView(resultsList);
      this.getStyler().styleCardBorder(binding.emptyStateCard, false);
      SearchClickListener closeListener = new SearchClickListener(this, 1);
      binding.closeButton.setOnClickListener(closeListener);
      this.getStyler().styleTextView(binding.emptyStateText);
      BasketViewBinding basketView = binding.basketView;
      MaterialCardView basketRoot = basketView.rootView;
      // The basket card starts disabled even though its click listener is set just below.
      ViewUtils.setEnabledState(basketRoot, false);
      SearchClickListener basketListener = new SearchClickListener(this, 2);
      basketView.rootView.setOnClickListener(basketListener);
      this.getStyler().styleCardContent(basketView);
      clearButton.setOnClickListener(new q_2(14, binding));
      com.google.android.material.textfield.h_2 touchListener = new com.google.android.material.textfield.h_2(2, this);
      binding.searchArea.setOnTouchListener(touchListener);
      searchEt.setOnFocusChangeListener(new com.google.android.material.datepicker.e_2(4, this));
      ViewGroup rootLayout = binding.rootLayout;
      if (!(rootLayout instanceof ViewGroup)) {
         rootLayout = null;
      }

      if (rootLayout != null) {
         LayoutTransition layoutTransition = rootLayout.getLayoutTransition();
         if (layoutTransition != null) {
            // Type 4 is LayoutTransition.CHANGING, which animates layout changes inside the root
            // that are not adds or removals, such as views resizing.
            layoutTransition.enableTransitionType(4);
         }
      }

      // Only an OrderingWindow shared-element enter transition gets the callback; any other
      // transition, or none, leaves the fragment without one.
      if (this.getSharedElementEnterTransition() != null) {
         Object sharedElementEnterTransition = this.getSharedElementEnterTransition();
         if (sharedElementEnterTransition instanceof OrderingWindow) {
            enterTransition = (OrderingWindow)sharedElementEnterTransition;
         }

         if (enterTransition != null) {
            enterTransition.addCallback(new TransitionCallback(this, 1));
         }
      }

      PreOrderMenuSearchPresenter statePresenter = (PreOrderMenuSearchPresenter)this.getPresenter();
      MenuFunctions stateAction = new MenuFunctions(this, 2);
      FunctionConsumer stateConsumer = new FunctionConsumer(stateAction, 29);
      // searchStateSubject has no initial value, so this consumer first runs when the presenter
      // pushes a search state.
      Disposable stateDisposable = statePresenter.searchStateSubject.subscribe(stateConsumer);
      io.reactivex.disposables.a_2 disposables = this.disposables;
      disposables.b(stateDisposable);

      // List content: menu sections, cart items and search visibility
      PreOrderMenuSearchPresenter menuPresenter = (PreOrderMenuSearchPresenter)this.getPresenter();
      OrderCheckoutLambda menuMapper = OrderCheckoutLambda.MENU_SECTIONS_MAPPER;
      SearchFunctionAdapter menuMapperFunction = new SearchFunctionAdapter(menuMapper, 0);
      Observable menuSections = menuPresenter.menuSections;
      // The use case's menu sections and, below, its cart items are each reshaped by their
      // OrderCheckoutLambda mapper before being combined.
      t_2 distinctMenu = new d1_2(menuSections, menuMapperFunction, 0).k();
      PreOrderMenuSearchPresenter cartPresenter = (PreOrderMenuSearchPresenter)this.getPresenter();
      OrderCheckoutLambda cartMapper = OrderCheckoutLambda.CART_ITEMS_MAPPER;
      SearchFunctionAdapter cartMapperFunction = new SearchFunctionAdapter(cartMapper, 1);
      BehaviorSubject cartItems = cartPresenter.cartItems;
      t_2 distinctCart = new d1_2(cartItems, cartMapperFunction, 0).k();
      Observable visibility = this.searchVisible;
      Observable distinctVisibility = visibility.distinctUntilChanged();
      ListStateCombiners listCombiner = ListStateCombiners.SEARCH_LIST;
      // combineLatest emits nothing until all three sources have emitted once, then recombines on
      // every change of any one; searchVisible supplies its value at once, so the first list state
      // waits on menu sections and cart items.
      Observable listState = Observable.combineLatest(distinctMenu, distinctCart, distinctVisibility, new TripleCombiner(listCombiner, 14));
      disposables.b(ViewUtils.subscribeTo(listState, new MenuFunctions(this, 3)));
      // Visibility also gets a handler of its own, so each change reaches it even when the
      // combined list state does not.
      disposables.add(ViewUtils.subscribeTo(visibility.distinctUntilChanged(), new MenuFunctions(this, 4)));
      // Errors from the basket total stream go to ERROR_HANDLER instead of ending as an unhandled
      // error.
      disposables.b(
         ViewUtils.subscribeToWithError(
            ((PreOrderMenuSearchPresenter)this.getPresenter()).useCase.basketTotalStream, new MenuFunctions(this, 5), OrderCheckoutLambda.ERROR_HANDLER
         )
      );

      // Screen state: search state, query results, cart, loading and visibility
      PreOrderMenuSearchPresenter searchStatePresenter = (PreOrderMenuSearchPresenter)this.getPresenter();
      OrderCheckoutLambda searchStateMapper = OrderCheckoutLambda.SEARCH_STATE_MAPPER;
      RxLambdaAdapter searchStateMapperFunction = new RxLambdaAdapter(searchStateMapper, 28);
      BehaviorSubject searchState = searchStatePresenter.searchStateSubject;
      d1_2 mappedSearchState = new d1_2(searchState, searchStateMapperFunction, 0);
      d1_2 debouncedQuery = ((PreOrderMenuSearchPresenter)this.getPresenter()).debouncedQuery;
      PreOrderMenuSearchPresenter cartStatePresenter = (PreOrderMenuSearchPresenter)this.getPresenter();
      OrderCheckoutLambda cartStateMapper = OrderCheckoutLambda.CART_STATE_MAPPER;
      RxLambdaAdapter cartStateMapperFunction = new RxLambdaAdapter(cartStateMapper, 29);
      BehaviorSubject cartState = cartStatePresenter.cartItems;
      d1_2 mappedCartState = new d1_2(cartState, cartStateMapperFunction, 0);
      BehaviorSubject loadingSubject = ((PreOrderMenuSearchPresenter)this.getPresenter()).loadingSubject;
      BehaviorSubject searchVisible = this.searchVisible;
      ViewStateCombiners viewCombiner = ViewStateCombiners.SEARCH_VIEW;
      // Five sources must each emit before the first screen state: loading and searchVisible start
      // at FALSE and debouncedQuery is fed from a query that starts empty, so the search state is
      // what gates it.
      Observable viewState = Observable.combineLatest(
         mappedSearchState, debouncedQuery, mappedCartState, loadingSubject, searchVisible, new CombinerAdapter(viewCombiner, 2)
      );
      // Every screen state from this combination is drawn by the MenuFunctions handler of kind 1.
      disposables.b(ViewUtils.subscribeTo(viewState, new MenuFunctions(this, 1)));
   }
}
