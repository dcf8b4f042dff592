/*
 * Shows the preorder menu: a category picker, a filters panel, a product list and a basket card,
 * all driven by presenter streams. onCreate passes the chosen category group and the single-group
 * flag to the presenter. initViews then wires each stream to a state handler and adds every
 * subscription to the shared disposables. filterSubject holds the active MenuTab and feeds the
 * header title, picker mode, filters panel and content state. categorySubject carries the category
 * at the top of the list to its handler, and back presses go to backCallback for as long as the
 * fragment's lifecycle lasts.
 */
package preorder2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.MvpView;
import bifunctions.BiFunctionAdapter;
import app.ui.binding.BasketViewBinding;
import app.ui.binding.IncPreOrderFiltersBinding;
import app.ui.binding.IncPreOrderHeaderBinding;
import app.ui.binding.PreOrderMenuBinding;
import app.locations.MenuStateCombiners;
import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.ui.customViews.menu_cat_picker.CategoriesPickerContainer;
import com.dorvono.peppersdk.model.order.OrderType;
import core.KeySelector;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.t_2;
import io.reactivex.internal.operators.observable.v_2;
import io.reactivex.subjects.BehaviorSubject;
import app.actions.ArgSwitchMapper;
import app.basket.ui.AbstractMenuCategory;
import app.basket.ui.DividerDecoration;
import app.basket.ui.MenuAdapter;
import app.basket.ui.MenuCategoryItem;
import app.basket.ui.MenuListItem;
import app.basket.ui.ProductItem;
import menu.RecentOrderItem;
import app.basket.ui.SwipeDeleteHelper;
import preorder2.MenuFunctions;
import app.order.MenuCategoryGroup;
import app.paymentmethod.ScreenLambda;
import app.modules.ComponentStyler;
import trifunctions.TriFunctionAdapter;
import triples.TripleCombiners;
import util.Checks;
import utils.ViewUtils;
import app.view.Optional;

import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function3;
import androidx.activity.b0_2;
import collections.ListUtils;
import com.google.android.gms.internal.measurement.g3_2;
import graphics.ColorHelper;

public final class PreOrderMainFragment extends BaseHiltFragment<PreOrderMainView, PreOrderMainPresenter, PreOrderMenuBinding> implements PreOrderMainView {
   
   public static final int DEFAULT_CODE;
   /** The flags the argument-switch mappers read when they touch this class; none are set. */
   public static final int FLAGS = 0;
   public boolean pendingFlag;
   public final String screenTag;
   /**
    * Returned by getMvpView, so the presenter's view is this fragment.
    */
   public final PreOrderMainFragment self;

   /**
    * The list adapter, held behind a kotlin Lazy and read in initViews when the list is set up.
    */
   public final Lazy<MenuAdapter> adapterLazy;
   /**
    * Starts at MAIN, so every subscriber gets a tab at once, and combineLatest chains that include
    * it never wait on this side.
    */
   public final BehaviorSubject filterSubject;
   /**
    * filterSubject mapped by TAB_MAPPER; initViews combines it with the picker categories.
    */
   public final d1_2 modeStream;
   /**
    * Has no initial value, so nothing reaches its handler until emitVisibleCategory finds a
    * category.
    */
   public final BehaviorSubject categorySubject;
   public final PresenterCallback headerCallback;
   /**
    * Registered in onCreate; its behaviour lives in MenuTabBackCallback.
    */
   public final OnBackPressedCallback backCallback;

   static {
      DEFAULT_CODE = 0;
   }
   
   public PreOrderMainFragment() {
      this.screenTag = "PreOrderMainFragment";
      this.self = this;
      this.adapterLazy = (Lazy) g3_2.G(new ScreenLambda(7, this));
      this.filterSubject = BehaviorSubject.createDefault(MenuTab.MAIN);
      FragmentFunctions tabMapper = FragmentFunctions.TAB_MAPPER;
      ArgSwitchMapper mapper = new ArgSwitchMapper(tabMapper, 14);
      this.modeStream = new d1_2(this.filterSubject, mapper, 0);
      this.categorySubject = BehaviorSubject.create();
      this.headerCallback = new PresenterCallback(this, 0);
      this.backCallback = new MenuTabBackCallback(this);
   }
   
   // Emits the category of the first visible list item.
   public static final void emitVisibleCategory(PreOrderMainFragment fragment) {
      RecyclerView.LayoutManager layoutManager = ((PreOrderMenuBinding)fragment.requireBinding()).recyclerView.getLayoutManager();
      boolean isLinear = layoutManager instanceof LinearLayoutManager;
      Object category = null;
      LinearLayoutManager manager;
      if(isLinear) {
         manager = (LinearLayoutManager)layoutManager;
      } else {
         manager = null;
      }

      // A category header yields its own category, a product yields the first category whose id
      // equals the product's categoryId, and a recent-order row yields the first category with a
      // null id. Any other row, an out-of-range position, or a menu or category list with no value
      // yet leaves category null, and nothing is emitted.
      if(manager != null) {
         // May be RecyclerView.NO_POSITION, which is -1, when nothing is visible.
         int position = manager.findFirstVisibleItemPosition();
         PreOrderPresenter presenter = (PreOrderPresenter)(PreOrderMainPresenter)fragment.getPresenter();
         List items = (List)presenter.menuItems.getValue();
         if(items != null) {
            List categories = (List)presenter.categories.getValue();
            if(categories != null) {
               MenuListItem item = (MenuListItem)ListUtils.getOrNull(position, items);
               if(item != null) {
                  if(item instanceof MenuCategoryItem) {
                     category = ((MenuCategoryItem)item).category;
                  } else if(item instanceof ProductItem) {
                     for(Object candidate : categories) {
                        if(Checks.areEqual(((AbstractMenuCategory)candidate).id, ((ProductItem)item).product.categoryId)) {
                           category = candidate;
                           break;
                        }
                     }
                  } else if(item instanceof RecentOrderItem) {
                     for(Object candidate : categories) {
                        if(((AbstractMenuCategory)candidate).id == null) {
                           category = candidate;
                           break;
                        }
                     }
                  }
               }
            }
         }

         if(category != null) {
            fragment.categorySubject.onNext(category);
         }
      }
   }

   public final void updateHeaderTitle() {
      ((PreOrderMenuBinding)this.requireBinding()).incPreOrderHeaderContainer.headerContainer.setElevation(0.0F);
      OrderType orderType = ((PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter()).preOrderUseCase.getOrderType();
      // The filters tab overrides the order-type title, although getOrderType has already been
      // called above.
      if((MenuTab)this.filterSubject.getValue() == MenuTab.FILTERS) {
         ((PreOrderMenuBinding)this.requireBinding()).incPreOrderHeaderContainer.titleText.setText(getString(R.string.filters_screen_title));
      } else {
         TextView titleText = ((PreOrderMenuBinding)this.requireBinding()).incPreOrderHeaderContainer.titleText;
         // Only ordinals 3 and 5 have titles; any other order type throws IllegalArgumentException
         // while a tab other than FILTERS is showing.
         int ordinal = orderType.ordinal();
         String title;
         if(ordinal != 3) {
            if(ordinal != 5) {
               throw new IllegalArgumentException("Unsupported Scenario: " + ((PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter()).preOrderUseCase.getOrderType());
            }
            title = getString(R.string.ott_screen_title);
         } else {
            title = getString(R.string.preorder_screen_title);
         }
         titleText.setText(title);
      }
   }

   @Override
   public final Function3 getBindingInflater() {
      return PreOrderMenuInflater.INSTANCE;
   }

   @Override
   public final String getScreenTag() {
      return this.screenTag;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The category group comes from the arguments and falls back to the saved state only when
      // there are no arguments; a value of any type other than MenuCategoryGroup counts as absent.
      Bundle arguments = getArguments();
      if(arguments == null) {
         arguments = bundle;
      }
      Parcelable categoryGroup = null;
      if(arguments != null) {
         Parcelable parcelable = arguments.getParcelable("cat_group");
         if(parcelable instanceof MenuCategoryGroup) {
            categoryGroup = parcelable;
         }
      }
      // The single-group flag follows the same precedence, is read separately, and defaults to
      // false.
      Bundle currentArguments = getArguments();
      if(currentArguments != null) {
         bundle = currentArguments;
      }
      boolean isSingleCategoryGroup = bundle != null ? bundle.getBoolean("is_single_cat_group_in_menu", false) : false;
      // The presenter is already injected here because onAttach runs before onCreate.
      PreOrderPresenter presenter = (PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter();
      // An empty Optional is still pushed, so subscribers learn that no group was chosen.
      Optional selectedGroup = new Optional(categoryGroup);
      presenter.categoryGroupSubject.onNext(selectedGroup);
      presenter.singleCategoryGroupSubject.onNext(isSingleCategoryGroup);
      // Tying the callback to this fragment's lifecycle removes it when the fragment is destroyed.
      requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backCallback);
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
      // The transition starts anyway after 200 ms if nothing starts it earlier.
      postponeEnterTransition(200L, TimeUnit.MILLISECONDS);
      PreOrderMenuBinding binding = (PreOrderMenuBinding)this.requireBinding();
      FragmentActivity activity = getActivity();
      PreOrderOC2Activity preOrderActivity;
      // Header and filter setup is handed to the host only when it is PreOrderOC2Activity; under
      // any other host these bindings stay as inflated.
      if(activity instanceof PreOrderOC2Activity) {
         preOrderActivity = (PreOrderOC2Activity)activity;
      } else {
         preOrderActivity = null;
      }
      if(preOrderActivity != null) {
         IncPreOrderHeaderBinding header = binding.incPreOrderHeaderContainer;
         Checks.checkValueNotNull(header, "incPreOrderHeaderContainer");
         preOrderActivity.setupHeader(header);
         IncPreOrderFiltersBinding filters = binding.incPreOrderFilters;
         Checks.checkValueNotNull(filters, "incPreOrderFilters");
         preOrderActivity.setupFilters(filters, binding.incPreOrderHeaderContainer);
      }
      this.updateHeaderTitle();
      this.getUiDecorator().styleTextView(binding.headerBar);
      BasketViewBinding basketBinding = binding.basketBinding;
      MaterialCardView basketRoot = basketBinding.rootView;
      Checks.checkValueNotNull(basketRoot, "getRoot(...)");
      // The basket card starts disabled, though its click listener is attached straight away.
      ViewUtils.setEnabledState(basketRoot, false);
      FragmentClickListener basketClickListener = new FragmentClickListener(this, 0);
      basketBinding.rootView.setOnClickListener(basketClickListener);
      Disposable orderStatusDisposable = ViewUtils.subscribeWithErrorHandler(((PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter()).preOrderUseCase.orderStatusStream, new MenuCategoryHandler(binding, this), FragmentFunctions.ORDER_STATUS_ERROR);
      // Every subscription made below is added to this same container.
      io.reactivex.disposables.a_2 disposables = this.disposables;
      disposables.add(orderStatusDisposable);
      this.getUiDecorator().styleCardContent(basketBinding);
      this.getUiDecorator().styleCardBorder(binding.bottomBar, false);
      ComponentStyler uiDecorator = this.getUiDecorator();
      CategoriesPickerContainer categoryPicker = binding.categoryPicker;
      categoryPicker.setUiDecorator(uiDecorator);
      categoryPicker.setOnCategoryClickListener(new MenuCategoryHandler(this, binding));
      MenuAdapter adapter = (MenuAdapter)this.adapterLazy.getValue();
      RecyclerView recyclerView = binding.recyclerView;
      recyclerView.setAdapter(adapter);
      // Fixed size tells the RecyclerView that content changes do not resize it, which saves
      // relayouts; up to 10 off-screen row views are kept for reuse.
      recyclerView.setHasFixedSize(true);
      recyclerView.setItemViewCacheSize(10);
      Context context = requireContext();
      Checks.checkValueNotNull(context, "requireContext(...)");
      int strokeColor = this.getUiDecorator().getStrokeColor();
      Resources resources = getResources();
      Checks.checkValueNotNull(resources, "getResources(...)");
      // Both divider insets are 16 dp, each converted from its own Resources lookup.
      int startPadding = (int)ViewUtils.dpToPx(16.0F, resources);
      Resources endResources = getResources();
      Checks.checkValueNotNull(endResources, "getResources(...)");
      int endPadding = (int)ViewUtils.dpToPx(16.0F, endResources);
      recyclerView.addItemDecoration(new DividerDecoration(context, strokeColor, startPadding, endPadding));
      Context swipeContext = requireContext();
      Checks.checkValueNotNull(swipeContext, "requireContext(...)");
      PreOrderMenuStateHandler swipeHandler = new PreOrderMenuStateHandler(this, 9);
      new SwipeDeleteHelper(swipeContext, swipeHandler).attachTo(recyclerView);
      PreOrderPresenter presenter = (PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter();
      PreOrderMenuStateHandler menuItemsHandler = new PreOrderMenuStateHandler(this, 7);
      FragmentFunctions menuItemsError = FragmentFunctions.MENU_ITEMS_ERROR;
      disposables.add(ViewUtils.subscribeWithErrorHandler(presenter.menuItems, menuItemsHandler, menuItemsError));
      // Visible-category updates reach handler 8 through t_2.distinct.
      disposables.add(ViewUtils.subscribeWithErrorHandler(t_2.distinct(this.categorySubject), new PreOrderMenuStateHandler(this, 8), FragmentFunctions.CATEGORY_ERROR));
      recyclerView.addOnScrollListener(new androidx.recyclerview.widget.b0_2(1, this));
      int overlayColor = ColorHelper.withAlpha(this.getUiDecorator().palette.overlayColor, 150);
      android.view.View overlayView = binding.overlayView;
      overlayView.setBackgroundColor(overlayColor);

      PreOrderPresenter headerPresenter = (PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter();
      MenuFunctions headerCategoriesMapper = MenuFunctions.CATEGORIES_FOR_HEADER;
      ArgSwitchMapper headerMapper = new ArgSwitchMapper(headerCategoriesMapper, 9);
      BehaviorSubject headerCategories = headerPresenter.categories;
      // combineLatest waits until both the mapped categories and the tab have emitted, so nothing
      // reaches the header handlers before presenter.categories has a value; the tab side emits at
      // once from filterSubject's default.
      t_2 headerCategoriesChanges = new d1_2(headerCategories, headerMapper, 0).k();
      Observable filterTab = this.filterSubject;
      t_2 headerTabChanges = t_2.distinct(filterTab);
      kotlin.jvm.functions.Function2 headerCombiner = MenuStateCombiners.HEADER_STATE;
      Observable headerState = Observable.combineLatest(headerCategoriesChanges, headerTabChanges, new BiFunctionAdapter(headerCombiner, 10));
      PreOrderMenuStateHandler headerStateHandler = new PreOrderMenuStateHandler(this, 0);
      ArgSwitchMapper headerStateMapper = new ArgSwitchMapper(headerStateHandler, 10);
      d1_2 mappedHeaderState = new d1_2(headerState, headerStateMapper, 0);
      MenuFunctions headerStateFilter = MenuFunctions.HEADER_STATE_FILTER;
      ArgSwitchMapper headerFilterMapper = new ArgSwitchMapper(headerStateFilter, 11);
      // The combined header state passes through handler 0 and then HEADER_STATE_FILTER before
      // reaching handler 1.
      disposables.add(ViewUtils.subscribe(new v_2(mappedHeaderState, headerFilterMapper, 1).x(), new PreOrderMenuStateHandler(this, 1)));

      PreOrderPresenter pickerPresenter = (PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter();
      MenuFunctions pickerCategoriesMapper = MenuFunctions.CATEGORIES_FOR_PICKER;
      ArgSwitchMapper pickerMapper = new ArgSwitchMapper(pickerCategoriesMapper, 12);
      BehaviorSubject pickerCategories = pickerPresenter.categories;
      t_2 pickerCategoriesChanges = new d1_2(pickerCategories, pickerMapper, 0).k();
      t_2 modeChanges = this.modeStream.k();
      kotlin.jvm.functions.Function2 pickerCombiner = MenuStateCombiners.PICKER_STATE;
      // Picker state pairs the picker categories with modeStream, which is the tab mapped by
      // TAB_MAPPER.
      Observable pickerState = Observable.combineLatest(pickerCategoriesChanges, modeChanges, new BiFunctionAdapter(pickerCombiner, 11));
      Checks.checkValueNotNull(pickerState, "combineLatest(...)");
      disposables.add(ViewUtils.subscribe(pickerState, new PreOrderMenuStateHandler(this, 2)));

      PreOrderPresenter categoriesPresenter = (PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter();
      kotlin.jvm.functions.Function2 listEqual = MenuStateCombiners.LIST_EQUAL;
      BiFunctionAdapter categoriesComparer = new BiFunctionAdapter(listEqual, 12);
      BehaviorSubject categories = categoriesPresenter.categories;
      KeySelector keySelector = Checks.defaultKeySelector;
      // Category list changes reach handler 3, with successive lists compared by LIST_EQUAL.
      disposables.add(ViewUtils.subscribe(new t_2(categories, keySelector, categoriesComparer, 0), new PreOrderMenuStateHandler(this, 3)));
      // Tapping the overlay returns to the main tab unless it is already showing.
      overlayView.setOnClickListener(new FragmentClickListener(this, 1));

      PreOrderPresenter filtersPresenter = (PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter();
      MenuFunctions filterCategoriesMapper = MenuFunctions.CATEGORIES_FOR_FILTERS;
      ArgSwitchMapper filtersMapper = new ArgSwitchMapper(filterCategoriesMapper, 13);
      BehaviorSubject filterCategories = filtersPresenter.categories;
      t_2 filterCategoriesChanges = new d1_2(filterCategories, filtersMapper, 0).k();
      t_2 filterTabChanges = t_2.distinct(filterTab);
      kotlin.jvm.functions.Function2 filterCombiner = MenuStateCombiners.FILTER_STATE;
      // Filters panel state, rebuilt whenever either the filter categories or the tab changes.
      Observable filterState = Observable.combineLatest(filterCategoriesChanges, filterTabChanges, new BiFunctionAdapter(filterCombiner, 9));
      Checks.checkValueNotNull(filterState, "combineLatest(...)");
      disposables.add(ViewUtils.subscribeWithErrorHandler(filterState, new PreOrderMenuStateHandler(this, 4), MenuFunctions.FILTER_STATE_ERROR));
      android.view.View view = getView();
      // When getView is null, the menu's height cap is never set; when it exists, the task is
      // posted so the height is read after initViews returns rather than while the view may still
      // be unmeasured.
      if(view != null) {
         view.post(new DeferredRunnable(this, 0));
      }

      PreOrderPresenter loadingPresenter = (PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter();
      MenuFunctions loadingStateMapper = MenuFunctions.LOADING_STATE_MAPPER;
      ArgSwitchMapper loadingMapper = new ArgSwitchMapper(loadingStateMapper, 7);
      Observable loadingState = loadingPresenter.loadingState;
      d1_2 loadingStream = new d1_2(loadingState, loadingMapper, 0);
      PreOrderPresenter selectionPresenter = (PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter();
      MenuFunctions selectionStateMapper = MenuFunctions.SELECTION_STATE_MAPPER;
      ArgSwitchMapper selectionMapper = new ArgSwitchMapper(selectionStateMapper, 8);
      BehaviorSubject selectionState = selectionPresenter.selectionState;
      d1_2 selectionStream = new d1_2(selectionState, selectionMapper, 0);
      TripleCombiners contentCombiner = TripleCombiners.CONTENT_STATE;
      // Handler 5 sees nothing until loadingState and selectionState have each emitted once; the
      // tab is passed straight from filterSubject, not through t_2.distinct.
      Observable contentState = Observable.combineLatest(loadingStream, filterTab, selectionStream, new TriFunctionAdapter(contentCombiner, 10));
      Checks.checkValueNotNull(contentState, "combineLatest(...)");
      disposables.add(ViewUtils.subscribeWithErrorHandler(contentState, new PreOrderMenuStateHandler(this, 5), MenuFunctions.CONTENT_STATE_ERROR));

      PreOrderPresenter listPresenter = (PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter();
      PreOrderMenuStateHandler listStateHandler = new PreOrderMenuStateHandler(this, 6);
      // listState feeds handler 6 directly, and also the combined menu state below.
      disposables.add(ViewUtils.subscribe(listPresenter.listState, listStateHandler));
      PreOrderPresenter itemsPresenter = (PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter();
      PreOrderPresenter selectedPresenter = (PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter();
      PreOrderPresenter statePresenter = (PreOrderPresenter)(PreOrderMainPresenter)this.getPresenter();
      TripleCombiners listCombiner = TripleCombiners.LIST_STATE;
      TriFunctionAdapter listStateAdapter = new TriFunctionAdapter(listCombiner, 11);
      BehaviorSubject selected = selectedPresenter.selectionState;
      BehaviorSubject listState = statePresenter.listState;
      // Handler 10 renders from the latest menu items, selection and list state together, and
      // stays silent until all three have emitted.
      Observable menuState = Observable.combineLatest(itemsPresenter.menuItems, selected, listState, listStateAdapter);
      Checks.checkValueNotNull(menuState, "combineLatest(...)");
      disposables.add(ViewUtils.subscribeWithErrorHandler(menuState, new PreOrderMenuStateHandler(this, 10), FragmentFunctions.MENU_STATE_ERROR));
   }

}
