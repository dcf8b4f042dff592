/*
 * Handles taps on the location search screen, choosing one of six behaviours by the action code
 * fixed at construction. Codes 0 and 1 expand or collapse the bottom sheet attached to the content
 * container, 2 asks the presenter for location permission, and 3 and 4 focus or clear the search
 * field together with the keyboard. Any other code logs a filter-tap analytics event and starts a
 * locations reload in the presenter's coroutine scope. The first five branches read their views
 * through requireBinding on the fragment; the default branch talks only to the presenter.
 */
package app.locations;

import android.view.View;

import app.util2.AppUtils;
import app.ui.binding.FragmentLocationsBinding;
import collections.ArrayUtils;
import dialogs.DialogFactory;
import app.credential.EventMapper;
import app.checkin.Analytics;
import services.ItemType;
import utils.ViewUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;
import checks.Checks;

public final class ClickAction implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 4 are distinct cases, and every other value, including the
     * 5 the filter menu button passes, falls to the default branch.
     */
    public final int action;
    public final LocationSearchFragment fragment;

    public ClickAction(LocationSearchFragment locationSearchFragment, int i) {
        this.action = i;
        this.fragment = locationSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.action;
        LocationSearchFragment locationSearchFragment = this.fragment;
        switch (i2) {
            case 0:
                int i3 = LocationSearchFragment.DEFAULT_FLAGS;
                Checks.checkNotNullParameter(locationSearchFragment, "this$0");
                MaterialCardView materialCardView = ((FragmentLocationsBinding) locationSearchFragment.requireBinding()).contentContainer;
                Checks.checkNotNullExpressionValue(materialCardView, "contentContainer");
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ViewUtils.getBehavior(materialCardView);
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so this tap opens the results
                // sheet fully.
                bottomSheetBehavior.setState(3);
                return;
            case 1:
                int i4 = LocationSearchFragment.DEFAULT_FLAGS;
                Checks.checkNotNullParameter(locationSearchFragment, "this$0");
                // The around-area control is hidden first, then the sheet collapses (state 4,
                // STATE_COLLAPSED), and only then is LocationHandler with code 2 launched through
                // launchSafely.
                locationSearchFragment.animateAroundAreaVisibility(false);
                MaterialCardView materialCardView2 = ((FragmentLocationsBinding) locationSearchFragment.requireBinding()).contentContainer;
                Checks.checkNotNullExpressionValue(materialCardView2, "contentContainer");
                BottomSheetBehavior bottomSheetBehavior2 = (BottomSheetBehavior) ViewUtils.getBehavior(materialCardView2);
                bottomSheetBehavior2.setState(4);
                locationSearchFragment.launchSafely(new LocationHandler(locationSearchFragment, 2));
                return;
            case 2:
                int i5 = LocationSearchFragment.DEFAULT_FLAGS;
                Checks.checkNotNullParameter(locationSearchFragment, "this$0");
                ((LocationsViewModel) locationSearchFragment.getPresenter()).requestLocationPermission();
                return;
            // Focus is requested before showKeyboard, so the field already holds focus when the
            // keyboard is shown for it.
            case 3:
                int i6 = LocationSearchFragment.DEFAULT_FLAGS;
                Checks.checkNotNullParameter(locationSearchFragment, "this$0");
                ((FragmentLocationsBinding) locationSearchFragment.requireBinding()).searchEt.requestFocus();
                PepperEditText pepperEditText = ((FragmentLocationsBinding) locationSearchFragment.requireBinding()).searchEt;
                Checks.checkNotNullExpressionValue(pepperEditText, "searchEt");
                ViewUtils.showKeyboard(pepperEditText);
                return;
            // Clears the text with null, hides the keyboard from the field, then drops focus,
            // undoing what code 3 set up.
            case 4:
                int i7 = LocationSearchFragment.DEFAULT_FLAGS;
                Checks.checkNotNullParameter(locationSearchFragment, "this$0");
                ((FragmentLocationsBinding) locationSearchFragment.requireBinding()).searchEt.setText(null);
                PepperEditText pepperEditText2 = ((FragmentLocationsBinding) locationSearchFragment.requireBinding()).searchEt;
                Checks.checkNotNullExpressionValue(pepperEditText2, "searchEt");
                DialogFactory.hideKeyboard(pepperEditText2);
                ((FragmentLocationsBinding) locationSearchFragment.requireBinding()).searchEt.clearFocus();
                return;
            default:
                Checks.checkNotNullParameter(locationSearchFragment, "this$0");
                LocationsViewModel locationsViewModel = (LocationsViewModel) locationSearchFragment.getPresenter();
                // selectedServices starts as an empty ItemType array; only a null value sends
                // "locations", while any array, empty included, is joined through
                // mapItemTypeToService.
                ItemType[] itemTypeArr = (ItemType[]) locationsViewModel.selectedServices.getValue();
                String services;
                if (itemTypeArr != null) {
                    services = ArrayUtils.joinToString(itemTypeArr, null, EventMapper.mapItemTypeToService, 31);
                } else {
                    services = null;
                }
                Pair[] pair2Arr = new Pair[1];
                String service = services == null ? "locations" : services;
                pair2Arr[0] = new Pair("service", service);
                Analytics.logEvent("Location_Filters_Tapped", pair2Arr);
                // LocationsLoader runs on the default dispatcher inside the view model's scope, so
                // the view model's destroy cancels it along with that scope.
                CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                LocationsLoader locationsLoader = new LocationsLoader(locationsViewModel, null);
                AppUtils.launch$default(locationsViewModel.scope, coroutineDispatcher, 0, locationsLoader, 2);
                return;
        }
    }
}
