/*
 * Runs a location search screen: a text field whose trimmed text becomes the view model's query, a
 * bottom sheet with the result list, a search-around-area button and a filters dialog. onCreate
 * copies the screen arguments into the view model, starts the tag group request, and registers the
 * back callback and the menu provider. setupViews then styles and wires the views and launches the
 * coroutines that keep them in step with the state flows. The flows held here are shared by those
 * coroutines and by the listener objects built with this fragment.
 */
package app.locations;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.locations.LocationsTagGroupApiModel;

import app.api.LocationsApi;
import app.binding.ProgressDialog;
import app.checkin.LoadingManager;
import app.checkin.PermissionRequestManager;
import app.checkout.ErrorHandler;
import app.debug.localization.FunctionConsumer;
import app.errors.ErrorConsumer;
import services.ItemType;
import app.json.JsonAdapter;
import app.credential.EventMapper;
import app.pepper.support.OrderFlowHandler;
import app.pepper.support.PepperRepository;
import app.places.LocationsListAdapter;
import app.rx.RxTransformers;
import app.screens.ScreenHost;
import app.ui.binding.FragmentLocationsBinding;
import app.view.MarkerIcon;
import adapter.BaseListAdapter;
import utils.ViewUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewKt;
import com.google.android.gms.internal.measurement.g3_2;

/**
 * Acts as its own MenuViewContract and hands that type, LocationsViewModel and its layout binding
 * to the Hilt base class.
 */
public final class LocationSearchFragment extends BaseHiltFragment<MenuViewContract, LocationsViewModel, FragmentLocationsBinding> implements MenuViewContract {
    public static final int DEFAULT_FLAGS = 0;
    public static final int REQUEST_ID = 0;
    /**
     * Reset to null in onDestroyView, together with the selected filters.
     */
    public x6.c_2 searchAreaState;
    public boolean isSelectionEnabled;
    public bk.a_2 lazyProvider;
    /** The activity's dialog host, handed in lazily by the screen's Hilt base (BaseHiltFragment). */
    public dagger.Lazy dialogHost;
    /**
     * Must be set before onResume, which throws UninitializedPropertyAccessException while this
     * field is null.
     */
    public PermissionRequestManager permissionsManager;
    /**
     * Dropped in onDestroy, together with clearCallback.
     */
    public kotlin.jvm.functions.Function1 onResultSelected;
    /**
     * Runs at most once: onDestroyView calls it and then clears it.
     */
    public kotlin.jvm.functions.Function0 clearCallback;
    /**
     * getScreenTitle, getAnalyticsName, getMapController, getListAdapter, launchSafely and
     * setupViews read the holders below through getValue; each holder is built around a
     * ScreenAction with this fragment and a kind number.
     */
    public final vk.m_2 screenTitle = g3_2.G(new ScreenAction(this, 1));
    /**
     * The fragment itself, which getScreenHost returns as its ScreenHost.
     */
    public final LocationSearchFragment fragmentHost = this;
    public final vk.m_2 analyticsName = g3_2.G(new ScreenAction(this, 0));
    /**
     * Starts as an empty HashMap; onDestroyView puts an empty map back.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow selectedFilters = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new HashMap<>());
    public final vk.m_2 mapController = g3_2.G(new ScreenAction(this, 6));
    public final vk.m_2 cardModel = g3_2.G(new ScreenAction(this, 3));
    public final vk.m_2 resultsAdapter = g3_2.G(new ScreenAction(this, 5));
    public final kotlinx.coroutines.flow.MutableStateFlow fineLocationGranted = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(4);
    /**
     * Set to true by handleUiState on each new search request.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow isLoading = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final kotlinx.coroutines.flow.MutableStateFlow isListVisible = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
    /**
     * Holds the filter menu item once it is known; while it is null, handleUpdate skips the
     * visibility change.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow selectedItem = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final vk.m_2 stateHolder = g3_2.G(new ScreenAction(this, 7));
    /**
     * launchSafely offers every job it launches into the Channel read from this holder.
     */
    public final vk.m_2 jobQueue = g3_2.G(new ScreenAction(this, 8));
    /**
     * Registered in onCreate with this fragment as the lifecycle owner.
     */
    public final androidx.activity.b0_2 backPressedCallback = new androidx.activity.b0_2(this, 6);
    /**
     * Kept in a field, so that showFilters hands the same StateHolder instance to every dialog it
     * opens.
     */
    public final StateHolder locationListener = new StateHolder(this);
    /**
     * The LocationHandler kind numbers (0, 4 and 5 here; 3, 6 and 7 built in setupViews) decide
     * what each handler does; the getters below say which kind is which.
     */
    public final LocationHandler filterListener = new LocationHandler(this, 0);
    public final StateHolder permissionListener = new StateHolder(this);
    public final LocationHandler closeListener = new LocationHandler(this, 4);
    public final LocationHandler clearListener = new LocationHandler(this, 5);
    /**
     * Added to the activity in onCreate with this fragment as the owner, so the activity removes
     * it once the fragment is destroyed.
     */
    public final LocationsMenuProvider menuProvider = new LocationsMenuProvider(this);
    /** The filter menu item's badge button, handed over by the menu provider. */
    public final FilterBadge filterBadge = new FilterBadge();

    public final FilterBadge getFilterBadge() {
        return filterBadge;
    }

    /**
     * Gives code outside this class, such as ScrollTopUpdater, static access to the binding.
     */
    public static final FragmentLocationsBinding bindingOf(LocationSearchFragment locationSearchFragment) {
        return (FragmentLocationsBinding) locationSearchFragment.requireBinding();
    }

    /** The screen's binding (bindingOf), under the name its layout and flow callbacks read it by. */
    public static final FragmentLocationsBinding getBinding(LocationSearchFragment locationSearchFragment) {
        return bindingOf(locationSearchFragment);
    }

    /**
     * Trims the text, shows the clear button only for non-blank trimmed text, and pushes the
     * trimmed text to the view model's query; a null text changes nothing. Example: "  cafe "
     * shows the button and sets the query to "cafe", while "   " hides the button and sets an
     * empty query.
     */
    public static final void onSearchTextChanged(LocationSearchFragment locationSearchFragment, CharSequence charSequence) {
        if (charSequence != null) {
            String string = charSequence.toString();
            if (string != null) {
                String string2 = kotlin.text.StringsKt.trim((CharSequence) string).toString();
                if (string2 != null) {
                    ImageView imageView = ((FragmentLocationsBinding) locationSearchFragment.requireBinding()).clearBtn;
                    Intrinsics.checkNotNullExpressionValue(imageView, "clearBtn");
                    ViewKt.setVisible(imageView, !kotlin.text.StringsKt.isBlank(string2));
                    ((LocationsViewModel) locationSearchFragment.getPresenter()).searchQueryState.setValue(string2);
                }
            }
        }
    }

    /**
     * Tints both the search icon and the clear button with the decorator's focused tint when z is
     * true, and with its default tint otherwise; setupViews passes in the field's focus state.
     */
    public static final void updateIconTints(LocationSearchFragment locationSearchFragment, boolean z) {
        if (z) {
            FragmentLocationsBinding binding = (FragmentLocationsBinding) locationSearchFragment.requireBinding();
            // Each view gets a ColorStateList built from the same decorator colour, so both views
            // end up with one tint.
            ColorStateList list = ColorStateList.valueOf(locationSearchFragment.getUiDecorator().colors.focusedTint);
            binding.searchIcon.setImageTintList(list);
            FragmentLocationsBinding binding2 = (FragmentLocationsBinding) locationSearchFragment.requireBinding();
            ColorStateList list2 = ColorStateList.valueOf(locationSearchFragment.getUiDecorator().colors.focusedTint);
            binding2.clearBtn.setImageTintList(list2);
        } else {
            FragmentLocationsBinding binding = (FragmentLocationsBinding) locationSearchFragment.requireBinding();
            ColorStateList list = ColorStateList.valueOf(locationSearchFragment.getUiDecorator().colors.defaultTint);
            binding.searchIcon.setImageTintList(list);
            FragmentLocationsBinding binding2 = (FragmentLocationsBinding) locationSearchFragment.requireBinding();
            ColorStateList list2 = ColorStateList.valueOf(locationSearchFragment.getUiDecorator().colors.defaultTint);
            binding2.clearBtn.setImageTintList(list2);
        }
    }

    /**
     * A (marker map, filter options) pair, as FilteredOrderCollector combines selectedFilters with
     * the view model's filterOptions, the (tag groups, pre-selected filters) pair: the filter menu
     * item shows once there are tag groups to filter by, its badge counting the chosen filters.
     */
    public final void handleUpdate(kotlin.Pair pair) {
        // Only the filter options half of the pair is read here.
        kotlin.Pair options = (kotlin.Pair) pair.getSecond();
        java.util.List tagGroups = (java.util.List) options.getFirst();
        android.view.MenuItem filterItem = (android.view.MenuItem) this.selectedItem.getValue();
        if (filterItem != null) {
            // A null or empty tag group list hides the filter item.
            filterItem.setVisible(tagGroups != null && !tagGroups.isEmpty());
        }
        // Until the menu provider hands over the button, only the item's visibility changes.
        com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton button = this.filterBadge.getButton();
        if (button != null) {
            java.util.List chosen = (java.util.List) viewModel().selectedFilterFlow.getValue();
            // The count comes from the view model's selected filter list, with null counted as 0;
            // three chosen filters show a badge of 3.
            button.setBadgeCount(chosen != null ? chosen.size() : 0);
        }
    }

    /**
     * The flag and the sheet state that OrderFlowCollector combines (isLoading with the state held
     * in fineLocationGranted, 4 at start): LocationsFlowCollector action 2 shows the drag pill only
     * while the flag is set and the state is 4.
     */
    public final void updateIconTints(Object hasPermission, Object loading) {
        // The arguments swap places: the second parameter becomes the pair's first element.
        new LocationsFlowCollector(this, 2).handleUpdate(new kotlin.Pair(loading, hasPermission));
    }

    /**
     * The results adapter, built from ScreenAction kind 6; getPagingAdapter and getFilterOptions
     * both go through it.
     */
    public final LocationsListAdapter getMapController() {
        return (LocationsListAdapter) this.mapController.getValue();
    }

    /** The map, once BackgroundWork has it; QueuedJobTask waits for it. */
    public final kotlinx.coroutines.CompletableDeferred mapReady = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    /** The circle drawn around a range-limited search (LocationsFlowCollector action 6). */
    public com.google.android.gms.maps.model.Circle searchJob;
    /** The card list's listener added by the latest setupViews. */
    private androidx.recyclerview.widget.AsyncListDiffer.ListListener cardListListener;

    /** The screen's view model. */
    public final LocationsViewModel viewModel() {
        return (LocationsViewModel) getPresenter();
    }

    /** The styler the location rows are styled with. */
    public final app.modules.ComponentStyler config() {
        return getUiDecorator();
    }

    /** A row tapped: LocationHandler kind 0. */
    public final LocationHandler getOnFilterItemClicked() {
        return this.filterListener;
    }

    /** A row's directions button tapped: LocationHandler kind 4. */
    public final LocationHandler getOnFoundItemClicked() {
        return this.closeListener;
    }

    /** A row's call button tapped: LocationHandler kind 5. */
    public final LocationHandler getOnRecentLocationItemLongClicked() {
        return this.clearListener;
    }

    /** The list of the selected location's card, shown above the results. */
    public final LocationsListAdapter getListAdapter() {
        return (LocationsListAdapter) this.cardModel.getValue();
    }

    /** The card list under the name its loader feeds it by (ListLoadTask). */
    public final LocationsListAdapter getPlacesAdapter() {
        return getListAdapter();
    }

    /** The list of the search's results, fed page by page. */
    public final LocationsListAdapter getPagingAdapter() {
        return getMapController();
    }

    /** The results list's (loading, has items) state, for the placeholder (CombinedStateCollector). */
    public final kotlinx.coroutines.flow.Flow getFilterOptions() {
        return getMapController().getLoadStates();
    }

    /** The search field's new text, as the field's listener hands it on. */
    public final void onSearchTextChanged(CharSequence text) {
        // Lets the field's listener reach the static helper through the fragment.
        onSearchTextChanged(this, text);
    }

    /**
     * A new search request: the search-around-area offer goes, as the new results are for the area
     * asked about.
     */
    public final void handleUiState(Object request) {
        // Touches the button only when a binding exists, because animateAroundAreaVisibility reads
        // the binding through requireBinding.
        if (getBinding() != null) {
            animateAroundAreaVisibility(false);
        }
        // The request itself is not read; it only marks the screen as loading.
        this.isLoading.setValue(Boolean.TRUE);
    }

    /**
     * Opens the filters dialog with the tag groups to choose from and the current choice; the
     * choice comes back to the view model through locationListener.
     */
    public final void showFilters(ArrayList availableFilters, ArrayList selectedFilters, boolean myLocationsOnly) {
        app.locations.filter.LocationsFiltersDialog dialog = new app.locations.filter.LocationsFiltersDialog();
        // The 4 only presizes the bundle for the four arguments below.
        Bundle args = new Bundle(4);
        args.putSerializable("availableFilters", availableFilters);
        args.putParcelableArrayList("selectedFilters", selectedFilters);
        // The my-locations filter is offered on every call; only its checked state follows
        // myLocationsOnly.
        args.putBoolean("showMyLocationsFilter", true);
        args.putBoolean("showMyLocationsChecked", myLocationsOnly);
        dialog.setArguments(args);
        dialog.stateHolder = this.locationListener;
        try {
            dialog.show(getChildFragmentManager(), "LocationsFiltersDialog");
        } catch (IllegalStateException e) {
            // The screen's state is already saved; the dialog is skipped.
        }
    }

    /** The bottom sheet's new state, held in fineLocationGranted (4, collapsed, at start). */
    public final void onSheetStateChanged(int state) {
        this.fineLocationGranted.setValue(state);
    }

    /**
     * Back on this screen: an expanded results sheet collapses first; otherwise the back press goes
     * on to the activity.
     */
    public final void handleOnBackPressed(androidx.activity.OnBackPressedCallback callback) {
        // With no binding there is no sheet to collapse, so the press goes straight on to the
        // activity.
        if (getBinding() != null) {
            // BottomSheetBehavior.from throws if contentContainer carries no such behavior.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(((FragmentLocationsBinding) requireBinding()).contentContainer);
            // Only an expanded sheet swallows the press; collapsed, dragging or settling sheets
            // let it through.
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
        }
        // Disabling the given callback around the dispatch makes the dispatcher skip it and reach
        // the next handler, instead of coming straight back here; the callback is re-enabled for
        // the next press.
        callback.setEnabled(false);
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
        callback.setEnabled(true);
    }

    @Override
    public final kotlin.jvm.functions.Function3 getBindingInflater() {
        return LocationsBindingInflater.INSTANCE;
    }

    @Override
    public final String getAnalyticsName() {
        return (String) this.analyticsName.getValue();
    }

    @Override
    public final String getScreenTitle() {
        return (String) this.screenTitle.getValue();
    }

    @Override
    public final ScreenHost getScreenHost() {
        return this.fragmentHost;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Object serializable;
        ArrayList parcelableArrayList;
        super.onCreate(bundle);

        Bundle arguments = getArguments();
        if (arguments != null) {
            serializable = arguments.getSerializable("argItemTypes");
        } else {
            serializable = null;
        }
        // A missing argItemTypes, or one that is not an ItemType array, ends up as an empty array
        // below and never as null.
        if (!(serializable instanceof ItemType[])) {
            serializable = null;
        }
        ItemType[] itemTypeArr2 = (ItemType[]) serializable;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            // argPreSelectedFilters may stay null; it is handed to FilterLambda, which receives
            // the tag group result.
            parcelableArrayList = arguments2.getParcelableArrayList("argPreSelectedFilters");
        } else {
            parcelableArrayList = null;
        }
        BaseBundle arguments4 = getArguments();
        boolean z = false;

        // Without arguments, both limitLocationsRange and dontAskForPermissions stay false.
        if (arguments4 != null) {
            z = arguments4.getBoolean("limitLocationsRange");
        }
        BaseBundle arguments5 = getArguments();
        boolean z2 = arguments5 != null && arguments5.getBoolean("dontAskForPermissions");
        LocationsViewModel locationsViewModel = (LocationsViewModel) getPresenter();

        if (itemTypeArr2 == null) {
            itemTypeArr2 = new ItemType[0];
        }
        // The arguments reach the view model before its first load: the item types, the range
        // limit (stored in permissionDeniedState) and the don't-ask flag (stored in
        // permissionChecked).
        locationsViewModel.selectedServices.setValue(itemTypeArr2);
        locationsViewModel.permissionDeniedState.setValue(Boolean.valueOf(z));
        locationsViewModel.permissionChecked = z2;

        // The progress dialog is passed into the chain below through ErrorHandler.createSingle.
        ProgressDialog progressDialog2 = LoadingManager.showProgress(locationsViewModel.loadingManager, com.elnono.tenants.itsu.R.string.progress_abstract, 14);
        PepperRepository repository = locationsViewModel.sdkHelper;
        // Requests the location tag groups from the API service built by the repository's client.
        io.reactivex.Single<ItemsListResponse<LocationsTagGroupApiModel>> tagGroups = ((LocationsApi) repository.apiClient.createService(LocationsApi.class)).getTagGroups();
        io.reactivex.internal.operators.single.m_2 mVar = new io.reactivex.internal.operators.single.m_2(tagGroups, new ErrorConsumer(1), 1);

        // The chain adds the shared schedulers, the repository's cancel handling and the progress
        // dialog, and swaps an error for the value that JsonAdapter(15) supplies. It then hands
        // the result to FilterLambda with the pre-selected filters; an error that still reaches
        // the subscriber goes to EventMapper.logSaveError.
        Disposable subscribe = mVar.compose(RxTransformers.SCHEDULERS).compose(ErrorHandler.createCancelTransformer(repository.errorHandler)).compose(ErrorHandler.createSingle(progressDialog2)).onErrorReturn(new JsonAdapter(15)).observeOn(io.reactivex.schedulers.e_2.b).subscribe(new FunctionConsumer(new FilterLambda(locationsViewModel, parcelableArrayList), 22), new FunctionConsumer(EventMapper.logSaveError, 23));

        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // The subscription is kept with the view model's disposables, not with this fragment.
        locationsViewModel.disposables.b(subscribe);

        // Tied to this fragment, the callback gets presses only while the fragment is started, and
        // it is removed once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);

        requireActivity().addMenuProvider(this.menuProvider, this);
    }

    @Override
    public final void onDestroy() {
        this.onResultSelected = null;
        this.clearCallback = null;
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // The clear callback runs once as the view goes away and is then nulled, so it cannot run
        // again for a later view.
        kotlin.jvm.functions.Function0 callback = this.clearCallback;
        if (callback != null) {
            callback.invoke();
            this.clearCallback = null;
        }
        // The selected filters start empty for the next view.
        this.selectedFilters.setValue(kotlin.collections.MapsKt.emptyMap());
        this.searchAreaState = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        PermissionRequestManager permissionRequestManager = this.permissionsManager;
        if (permissionRequestManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionsManager");
            throw null;
        }
        // Both permissions are checked on every resume, so a grant or revoke made while the user
        // was away shows on return; the coarse result goes to loadingState and the fine result to
        // errorState.
        boolean zHasAllPermissions = permissionRequestManager.hasAllPermissions("android.permission.ACCESS_COARSE_LOCATION");

        PermissionRequestManager permissionRequestManager2 = this.permissionsManager;

        if (permissionRequestManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionsManager");
            throw null;
        }
        boolean zHasAllPermissions2 = permissionRequestManager2.hasAllPermissions("android.permission.ACCESS_FINE_LOCATION");
        LocationsViewModel locationsViewModel = (LocationsViewModel) getPresenter();
        locationsViewModel.loadingState.setValue(Boolean.valueOf(zHasAllPermissions));
        locationsViewModel.errorState.setValue(Boolean.valueOf(zHasAllPermissions2));
    }

    /**
     * Fades the search-around-area card in or out; when its visibility already equals z nothing
     * happens, so repeated calls start no extra transition.
     */
    public final void animateAroundAreaVisibility(boolean z) {
        FragmentLocationsBinding binding = (FragmentLocationsBinding) requireBinding();
        MaterialCardView materialCardView = binding.searchAroundAreaContainer;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "searchAroundAreaContainer");
        if (ViewUtils.isVisible(materialCardView) != z) {
            FragmentLocationsBinding binding2 = (FragmentLocationsBinding) requireBinding();

            Fade fade = new Fade();
            FragmentLocationsBinding targetBinding = (FragmentLocationsBinding) requireBinding();
            MaterialCardView materialCardView2 = targetBinding.searchAroundAreaContainer;

            Transition transitionAddTarget = fade.addTarget((View) materialCardView2);

            // The delayed transition has to start before the visibility change for that change to
            // be animated, and addTarget limits the fade to the card.
            TransitionManager.beginDelayedTransition(binding2.rootView, transitionAddTarget);

            FragmentLocationsBinding binding3 = (FragmentLocationsBinding) requireBinding();

            MaterialCardView materialCardView3 = binding3.searchAroundAreaContainer;
            Intrinsics.checkNotNullExpressionValue(materialCardView3, "searchAroundAreaContainer");

            ViewUtils.setVisible(materialCardView3, z);
        }
    }

    /**
     * Sizes the marker icon at 46dp when z is set and 30dp otherwise; a null or blank str calls
     * applyIcon with the context, and any other str goes to loadIcon.
     */
    public final void loadItemIcon(MarkerIcon markerIcon, String str, boolean z) {
        float iconSizePx;
        if (z) {
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            iconSizePx = ViewUtils.dpToPx(46.0f, resources);
        } else {
            Resources resources2 = getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
            iconSizePx = ViewUtils.dpToPx(30.0f, resources2);
        }
        // The cast drops the fraction, so 91.9 pixels becomes 91.
        int size = (int) iconSizePx;
        if (str == null || kotlin.text.StringsKt.isBlank(str)) {
            Context contextRequireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
            markerIcon.applyIcon(contextRequireContext, size);
        } else {
            markerIcon.loadIcon(str, size);
        }
    }

    /**
     * Launches the function as a QueuedJobTask in the fragment's lifecycleScope and offers the
     * resulting Job to the job queue; the method holds the fragment's lock, as the block in
     * setupViews does.
     */
    public final synchronized void launchSafely(kotlin.jvm.functions.Function1 function) {
        ((kotlinx.coroutines.channels.Channel) this.jobQueue.getValue()).offer(kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QueuedJobTask(this, null, function)));
    }

    public final void setupViews() {
        ((LocationsViewModel) getPresenter()).checkPermissionAndLoad();
        // The sheet, the around-area card and the search card get card styling; the labels, the
        // input field and the location button each get their own style.
        getUiDecorator().styleCard(((FragmentLocationsBinding) requireBinding()).contentContainer, true);
        getUiDecorator().styleSheet(((FragmentLocationsBinding) requireBinding()).contentContainer);
        getUiDecorator().styleCard(((FragmentLocationsBinding) requireBinding()).searchAroundAreaContainer, true);
        getUiDecorator().styleLabel(((FragmentLocationsBinding) requireBinding()).searchAroundAreaLabel);
        getUiDecorator().styleTitle(((FragmentLocationsBinding) requireBinding()).titleTv);
        getUiDecorator().styleText(((FragmentLocationsBinding) requireBinding()).subtitleTv);
        getUiDecorator().styleButton(((FragmentLocationsBinding) requireBinding()).locationBtn);
        // This is the same lock that launchSafely takes; Java monitors are re-entrant, so the
        // nested calls do not block.
        synchronized (this) {
            launchSafely(new LocationHandler(this, 6));
            View view = ((FragmentLocationsBinding) requireBinding()).searchCardContainer;
            Intrinsics.checkNotNullExpressionValue(view, "searchCardContainer");
            WeakHashMap weakHashMap = j3.e1_2.a;
            // Run right away if the view is already laid out, otherwise after its next layout.
            if (androidx.core.view.ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
                launchSafely(new OrderFlowHandler(view, 16, this));
            } else {
                // Otherwise the job waits for a LayoutChangeListener built with kind 1.
                view.addOnLayoutChangeListener(new LayoutChangeListener(this, 1));
            }
        }
        getUiDecorator().styleCard(((FragmentLocationsBinding) requireBinding()).searchCardContainer, true);
        getUiDecorator().styleInput(((FragmentLocationsBinding) requireBinding()).searchEt);
        ((FragmentLocationsBinding) requireBinding()).searchEt.setText(null);
        FragmentLocationsBinding binding = (FragmentLocationsBinding) requireBinding();
        ClickAction searchIconClick = new ClickAction(this, 3);
        // ClickAction kinds 3 and 4 answer taps on the search icon and the clear button; kinds 0,
        // 1 and 2 are wired further down to the action button, the around-area card and the
        // location button.
        binding.searchIcon.setOnClickListener(searchIconClick);
        FragmentLocationsBinding binding2 = (FragmentLocationsBinding) requireBinding();
        ClickAction clearClick = new ClickAction(this, 4);
        binding2.clearBtn.setOnClickListener(clearClick);
        PepperEditText pepperEditText2 = ((FragmentLocationsBinding) requireBinding()).searchEt;
        Intrinsics.checkNotNullExpressionValue(pepperEditText2, "searchEt");
        // Every text change goes through LocationHandler kind 7, and the keyboard action goes
        // through ScreenAction kind 9.
        ViewUtils.doOnTextChanged(pepperEditText2, new LocationHandler(this, 7));
        PepperEditText pepperEditText3 = ((FragmentLocationsBinding) requireBinding()).searchEt;
        Intrinsics.checkNotNullExpressionValue(pepperEditText3, "searchEt");
        ViewUtils.doOnImeAction(pepperEditText3, new ScreenAction(this, 9));

        // The tints start from the field's focus state at setup time.
        updateIconTints(this, ((FragmentLocationsBinding) requireBinding()).searchEt.isFocused());
        FragmentLocationsBinding binding3 = (FragmentLocationsBinding) requireBinding();
        com.google.android.material.datepicker.e_2 focusListener = new com.google.android.material.datepicker.e_2(3, this);
        binding3.searchEt.setOnFocusChangeListener(focusListener);
        ((FragmentLocationsBinding) requireBinding()).list.setAdapter((androidx.recyclerview.widget.ConcatAdapter) this.resultsAdapter.getValue());

        ((FragmentLocationsBinding) requireBinding()).list.setItemAnimator(new AnimatedItemAnimator());
        ((FragmentLocationsBinding) requireBinding()).actionBtn.setOnClickListener(new ClickAction(this, 0));
        ((FragmentLocationsBinding) requireBinding()).searchAroundAreaContainer.setOnClickListener(new ClickAction(this, 1));
        ((FragmentLocationsBinding) requireBinding()).locationBtn.setOnClickListener(new ClickAction(this, 2));
        MaterialCardView materialCardView2 = ((FragmentLocationsBinding) requireBinding()).contentContainer;
        Intrinsics.checkNotNullExpressionValue(materialCardView2, "contentContainer");
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ViewUtils.getBottomSheetBehavior(materialCardView2);
        // The results sheet can be collapsed or expanded but never hidden.
        bottomSheetBehavior.setHideable(false);

        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");

        // The peek height is 130dp plus the list's top padding: if 130dp comes to 260px and the
        // padding is 16px, the sheet peeks 276px.
        float n0 = ViewUtils.dpToPx(130.0f, resources);
        bottomSheetBehavior.setPeekHeight((int) (n0 + ((FragmentLocationsBinding) requireBinding()).list.getPaddingTop()));

        n7.f_2 sheetCallback = new n7.f_2(2, this);

        bottomSheetBehavior.addBottomSheetCallback(sheetCallback);

        BaseListAdapter listAdapter = (LocationsListAdapter) this.cardModel.getValue();

        ScreenAction clickListener = new ScreenAction(this, 4);

        androidx.recyclerview.widget.AsyncListDiffer featureHandler = listAdapter.helper;

        // A listener left by an earlier setupViews is removed first, so recreating the view does
        // not stack listeners on the card list.
        if (this.cardListListener != null) {
            featureHandler.removeListListener(this.cardListListener);
        }
        // Every change to the card list runs ScreenAction kind 4, whatever the old and new lists
        // are.
        this.cardListListener = (previousList, currentList) -> clickListener.invoke();
        featureHandler.addListListener(this.cardListListener);
        // All fourteen coroutines run in the fragment's own lifecycleScope, which is cancelled
        // when the fragment is destroyed, not when its view is.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewLifecycleCollector3(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumedLifecycleTask(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartedLifecycleTask(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreatedStateCollector(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveWhenResumed(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveZoomWhenResumed(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewLifecycleStartCollector(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LayoutIds(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumedStateCollector(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewLifecycleCollector(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewLifecycleCollector2(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnResumedLaunch(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveCombinedWhenResumed(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveDiagnosticsWhenResumed(this, null));
        // Events from the results adapter go to LocationHandler kind 3.
        getMapController().setListener(new LocationHandler(this, 3));
    }
}
