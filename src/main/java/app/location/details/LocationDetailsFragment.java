/*
 * Shows one location's details screen. onCreate reads the location id from the arguments or saved
 * state and asks the view model to fetch it unless it is already the selected one. setupViews
 * styles the views and gives each tappable view a LocationActionListener with its own index. It
 * then subscribes LocationDetailsBinder to the view model's selectedLocation and favouriteToggle
 * subjects. The view model is the shared state: the directions, call-to-action and description
 * code all read its current selected location. ctaButton and secondaryButton are nulled in
 * onDestroyView, and updateCtaLabel checks ctaButton for null before touching it.
 */
package app.location.details;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.MvpView;
import app.checkin.Analytics;
import app.checkin.LoadingManager;
import app.checkin.TenantConfig;
import app.debug.localization.FunctionConsumer;
import app.factories.HomePresenter;
import app.credential.EventMapper;
import app.modules.ComponentStyler;
import app.pepper.support.StorageHelper;
import app.ui.binding.FragmentLocationsDetailsBinding;
import kotlin.jvm.functions.Function3;
import com.squareup.otto.Subscribe;
import events.CheckInChangedEvent;
import ui.motion.RecyclerAnimator;
import utils.ViewUtils;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.StaredButton;
import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.locations.Location;

import dialogs.AwardItem;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import regex.StringOps;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

public final class LocationDetailsFragment extends ViewHiltFragment<ScreenView, LocationDetailsViewModel, FragmentLocationsDetailsBinding> implements ScreenView {
    public static final int $stable = 0;
    public static final int INITIAL_VALUE = 0;
    public TenantConfig configDataManager;
    public String defaultCtaText;
    public HomePresenter ctaListenerFactory;
    /**
     * Line count of the collapsed description; setupViews and toggleMaxLines both read it, so the
     * first layout and every collapse use the same height.
     */
    public final LazyValue collapsedMaxLines;
    public StorageHelper pepperStorageHelper;
    /**
     * Text the call-to-action button shows when the current check-in is not at the displayed
     * location; see updateCtaLabel.
     */
    public String savedLocationId;
    public PepperButton ctaButton;
    public String screenName;
    public PepperButton secondaryButton;
    /**
     * Returned by getMvpView, so the base class receives this fragment as its view.
     */
    public final LocationDetailsFragment fragment = this;
    /** The fragment's view-scoped disposables (cleared in onDestroyView), under the name setupViews uses. */
    public final io.reactivex.disposables.a_2 viewDisposables = disposables;
    public final String fragmentTag;

    public LocationDetailsFragment() {
        // Starts empty, and getScreenName returns it unchanged.
        this.screenName = "";
        this.fragmentTag = "fragLocationsDetails";
        this.collapsedMaxLines = g3_2.G(new AwardItem(25, this));
    }

    /** The toolbar's title: the location's, once LocationDetailsBinder has it. */
    public String screenTitle;

    @Override
    public final String getScreenTitle() {
        return this.screenTitle;
    }

    /** Shows screenTitle in the activity's toolbar. */
    public final void updateScreenTitle() {
        updateTitle();
    }

    /** The styler of the location's extra buttons. */
    public final ComponentStyler getButtonStyler() {
        return getComponentStyler();
    }

    /** The show more/less label's visibility and text when onDescriptionLaidOut last laid it out. */
    private String laidOutLabel;

    /**
     * Posted by the description's layout listener after each layout of the description: a label
     * the listener has changed is laid out again with its new text. An unchanged one is left, as
     * laying it out again would lay out the description again and post this once more.
     */
    public final void onDescriptionLaidOut() {
        // When the binding is null, as it can be by the time a posted callback runs, nothing is
        // done.
        if (getBinding() != null) {
            android.widget.TextView label = ((FragmentLocationsDetailsBinding) getBinding()).descriptionShowMoreText;
            // Visibility and text are joined into one key, e.g. VISIBLE (0) with text "Show more"
            // gives "0:Show more", so a change in either one triggers a new layout.
            String state = label.getVisibility() + ":" + label.getText();
            if (!state.equals(this.laidOutLabel)) {
                // The key is stored before requesting layout, so the post that follows that layout
                // finds it equal and the cycle stops.
                this.laidOutLabel = state;
                label.requestLayout();
            }
        }
    }

    public final HomePresenter getCtaListenerFactory() {
        // Field injection fills this; reading it before then throws an uninitialized-property
        // exception instead of returning null, and the throw null after that call is never
        // reached.
        HomePresenter homePresenter = this.ctaListenerFactory;
        if (homePresenter != null) {
            return homePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ctaListenerFactory");
        throw null;
    }

    // Shows the check-out label when the user is checked in at the displayed location.
    public final void updateCtaLabel(CheckIn checkIn) {
        // ctaButton is null after onDestroyView, so a check-in event arriving then changes
        // nothing.
        if (this.ctaButton == null) {
            return;
        }
        // Set to 1 only when the check-in's location id equals the selected location's id; a null
        // check-in leaves it 0, and two null ids count as equal.
        int checkedInHere = 0;
        if (checkIn != null) {
            String checkInLocationId = checkIn.getLocationId();
            Location location = (Location) ((LocationDetailsViewModel) getViewModel()).selectedLocation.getValue();
            if (Intrinsics.areEqual(checkInLocationId, location != null ? location.getId() : null)) {
                checkedInHere = 1;
            }
        }
        if (checkedInHere != 0) {
            TextView textView = this.ctaButton;
            if (textView != null) {
                textView.setText(R.string.cta_checkout);
            }
        } else {
            TextView textView2 = this.ctaButton;
            if (textView2 != null) {
                textView2.setText(this.savedLocationId);
            }
        }
    }

    // Expands or collapses the description with an animated transition.
    public final void toggleMaxLines() {
        // Integer.MAX_VALUE is the marker for the expanded state, so any other maxLines value
        // counts as collapsed.
        boolean expanded = ((FragmentLocationsDetailsBinding) getBinding()).descriptionText.getMaxLines() == Integer.MAX_VALUE;
        // The transition is begun before setMaxLines so the height change that follows is
        // animated.
        RecyclerAnimator.beginDelayedTransition(((FragmentLocationsDetailsBinding) getBinding()).root, null);
        ((FragmentLocationsDetailsBinding) getBinding()).descriptionText.setMaxLines(expanded ? ((Number) this.collapsedMaxLines.getValue()).intValue() : Integer.MAX_VALUE);
    }

    /**
     * Does nothing, and logs no analytics event, while no location is selected; otherwise it logs
     * the tap before handing the location to the view model's map launcher.
     */
    public final void openDirections() {
        LocationDetailsViewModel locationDetailsViewModel = (LocationDetailsViewModel) getViewModel();
        Location location = (Location) locationDetailsViewModel.selectedLocation.getValue();
        if (location != null) {
            Analytics.logEvent("Location_Directions_Tapped");
            locationDetailsViewModel.externalLinksUtils.openInMaps(location);
        }
    }

    @Override
    public final Function3 getBindingInflater() {
        return LocationsDetailsBindingInflater.INSTANCE;
    }

    @Override
    public final String getFragmentTag() {
        return this.fragmentTag;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        String string = null;
        // The saved bundle is read only when the fragment has no arguments at all; non-null
        // arguments always win, even without a "location" key.
        Bundle bundle = arguments != null ? arguments : savedInstanceState;
        if (bundle != null) {
            string = bundle.getString("location", null);
        }
        // A missing or blank id leaves nothing to show, so the fragment leaves through the back
        // dispatcher and no fetch is started.
        if (string == null || StringOps.isBlank(string)) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        LocationDetailsViewModel locationDetailsViewModel = (LocationDetailsViewModel) getViewModel();
        Intrinsics.checkNotNullParameter(string, "locationId");
        Location location = (Location) locationDetailsViewModel.selectedLocation.getValue();
        // Only fetch when a different location than the one already loaded is requested.
        if (!Intrinsics.areEqual(string, location != null ? location.getId() : null)) {
            // The fetch shows a progress dialog; LocationResultHandler index 0 handles the emitted
            // location and index 1 the error. The subscription is held by the view model's
            // disposables, not the fragment's view-scoped ones.
            Disposable disposable = locationDetailsViewModel.pepperSdkHelper.fetchLocation(string, LoadingManager.showProgressDialog(locationDetailsViewModel.loadingManager, R.string.progress_fetching_location_details)).subscribe(new FunctionConsumer(new LocationResultHandler(locationDetailsViewModel, 0), 18), new FunctionConsumer(new LocationResultHandler(locationDetailsViewModel, 1), 19));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            locationDetailsViewModel.disposables.b(disposable);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // With these cleared, updateCtaLabel skips its work once the view is gone, and the
        // fragment keeps no references to destroyed views.
        this.ctaButton = null;
        this.secondaryButton = null;
    }

    @Subscribe
    public final void onUserCheckedOut(CheckInChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        updateCtaLabel(event.checkIn);
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final MvpView getMvpView() {
        return this.fragment;
    }

    @Override
    public final void setupViews() {
        ((LocationDetailsViewModel) getViewModel()).observeSelectedLocation();
        FragmentLocationsDetailsBinding fragmentLocationsDetailsBinding = (FragmentLocationsDetailsBinding) getBinding();
        // Both injected managers must be set before setupViews runs; a missing one throws here.
        StorageHelper storageHelper = this.pepperStorageHelper;
        if (storageHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pepperStorageHelper");
            throw null;
        }
        // The favourites toggle appears only for a logged-in user with multi-location support
        // enabled; when the user is logged out, the config manager is never read.
        boolean showFavourites = false;
        if (storageHelper.isLoggedIn()) {
            TenantConfig tenantConfig = this.configDataManager;
            if (tenantConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configDataManager");
                throw null;
            }
            if (tenantConfig.isMultiLocationsEnabled()) {
                showFavourites = true;
            }
        }
        if (showFavourites) {
            String string = getString(R.string.favourites_remove);
            String string2 = getString(R.string.favourites_add);
            StaredButton staredButton = fragmentLocationsDetailsBinding.favouritesToggle;
            ComponentStyler componentStyler = getComponentStyler();
            staredButton.setCornerRadius(componentStyler.getCornerRadius());
            staredButton.checkedText = string;
            staredButton.uncheckedText = string2;
            // The toggle starts on the add label and unstarred; LocationDetailsBinder index 1 then
            // receives favouriteToggle values.
            staredButton.setText(string2);
            Resources resources = staredButton.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // A 2dp stroke converted to pixels for the screen density and truncated to int, e.g.
            // 4px at density 2.0.
            staredButton.setStrokeWidth((int) ViewUtils.dpToPx(2.0f, resources));
            staredButton.setStrokeColor(ColorStateList.valueOf(componentStyler.config.primaryActionBackgroundColor));
            // Each colour list puts the checked state before the empty state set, because a
            // ColorStateList uses the first matching entry and an empty set matches every state.
            staredButton.setTextColor(ViewUtils.colorStateListOf(new Pair(new int[]{android.R.attr.state_checked}, componentStyler.config.anchorTextColor), new Pair(new int[0], componentStyler.config.primaryActionTextColor)));
            staredButton.setBackgroundTintList(ViewUtils.colorStateListOf(new Pair(new int[]{android.R.attr.state_checked}, componentStyler.config.anchorBackgroundColor), new Pair(new int[0], componentStyler.config.primaryActionBackgroundColor)));
            staredButton.setIconTint(ViewUtils.colorStateListOf(new Pair(new int[]{android.R.attr.state_checked}, componentStyler.config.anchorTextColor), new Pair(new int[0], componentStyler.config.primaryActionTextColor)));
            fragmentLocationsDetailsBinding.favouritesToggle.setStar(false);
        } else {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so with the toggle hidden the primary
            // button fills the row's width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(-1, -2));
            fragmentLocationsDetailsBinding.primaryButton.setLayoutParams(layoutParams);
            StaredButton staredButton2 = fragmentLocationsDetailsBinding.favouritesToggle;
            Intrinsics.checkNotNullExpressionValue(staredButton2, "favouritesToggle");
            ViewUtils.setVisible(staredButton2, false);
        }
        getComponentStyler().styleCard(fragmentLocationsDetailsBinding.mapCard);
        DefaultFontTextView defaultFontTextView = fragmentLocationsDetailsBinding.descriptionText;
        // The description starts collapsed, consistent with toggleMaxLines treating only
        // Integer.MAX_VALUE as expanded.
        defaultFontTextView.setMaxLines(((Number) this.collapsedMaxLines.getValue()).intValue());
        getComponentStyler().styleBodyText(defaultFontTextView);
        PepperButton pepperButton = fragmentLocationsDetailsBinding.primaryButton;
        getComponentStyler().stylePrimaryButton(pepperButton);
        AppCompatTextView appCompatTextView = fragmentLocationsDetailsBinding.moreLabel;
        getComponentStyler().styleAnchorText(appCompatTextView);
        appCompatTextView.setBackgroundTintList(ColorStateList.valueOf(getComponentStyler().config.anchorBackgroundColor));
        ColorStateList iconTint = ColorStateList.valueOf(getComponentStyler().config.anchorTextColor);
        AppCompatImageView appCompatImageView = fragmentLocationsDetailsBinding.directionsIcon;
        appCompatImageView.setImageTintList(iconTint);
        DefaultFontTextView defaultFontTextView2 = fragmentLocationsDetailsBinding.addressText;
        getComponentStyler().styleAnchorText(defaultFontTextView2);
        getComponentStyler().styleAnchorText(fragmentLocationsDetailsBinding.phoneText);
        getComponentStyler().styleAnchorText(fragmentLocationsDetailsBinding.emailText);
        // Each view gets a LocationActionListener with a distinct index from 0 to 14; the index,
        // not the view, decides which action a tap runs.
        fragmentLocationsDetailsBinding.phoneText.setOnClickListener(new LocationActionListener(this, 0));
        fragmentLocationsDetailsBinding.emailText.setOnClickListener(new LocationActionListener(this, 6));
        pepperButton.setOnClickListener(new LocationActionListener(this, 7));
        defaultFontTextView2.setOnClickListener(new LocationActionListener(this, 8));
        fragmentLocationsDetailsBinding.menuRow.setOnClickListener(new LocationActionListener(this, 9));
        fragmentLocationsDetailsBinding.orderRow.setOnClickListener(new LocationActionListener(this, 10));
        fragmentLocationsDetailsBinding.openingHoursRow.setOnClickListener(new LocationActionListener(this, 11));
        fragmentLocationsDetailsBinding.shareRow.setOnClickListener(new LocationActionListener(this, 12));
        fragmentLocationsDetailsBinding.socialRow.setOnClickListener(new LocationActionListener(this, 13));
        fragmentLocationsDetailsBinding.websiteRow.setOnClickListener(new LocationActionListener(this, 14));
        fragmentLocationsDetailsBinding.checkInRow.setOnClickListener(new LocationActionListener(this, 1));
        appCompatImageView.setOnClickListener(new LocationActionListener(this, 2));
        fragmentLocationsDetailsBinding.favouritesToggle.setOnClickListener(new LocationActionListener(this, 3));
        defaultFontTextView.setOnClickListener(new LocationActionListener(this, 4));
        appCompatTextView.setOnClickListener(new LocationActionListener(this, 5));
        io.reactivex.disposables.a_2 compositeDisposable = viewDisposables;
        // The binder is subscribed only after all styling and wiring, so a location the
        // BehaviorSubject already holds is delivered straight to finished views; each subject has
        // its own error handler.
        compositeDisposable.b(ViewUtils.subscribe(((LocationDetailsViewModel) getViewModel()).selectedLocation, new LocationDetailsBinder(this, 0), EventMapper.LOCATION_ERROR_HANDLER));
        compositeDisposable.b(ViewUtils.subscribe(((LocationDetailsViewModel) getViewModel()).favouriteToggle, new LocationDetailsBinder(this, 1), EventMapper.FAVOURITE_ERROR_HANDLER));
    }
}
