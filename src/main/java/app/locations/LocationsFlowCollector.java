/*
 * A single FlowCollector class serves several flows on the location search screen, and the action
 * code given at construction decides how each emitted value is cast and applied to the fragment.
 * emit dispatches as follows: codes 0, 5 and 7 expect a Boolean and go to setContentVisibility,
 * and 1, 2, 6 and 8 expect a Pair and go to handleUpdate. Code 3 takes a number, code 4 a list of
 * Booleans, and any other code a String for an error dialog. Both helpers switch on the same code
 * a second time, so a code's meaning in emit and in its helper must agree. emit always returns
 * Unit and never suspends.
 */
package app.locations;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.checkout4.ActionLambda;
import app.base.BaseFragment;
import app.ui.binding.FragmentLocationsBinding;
import collections.MapUtils;
import app.view.MarkerIcon;
import app.view.Optional;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import app.location2.SummarisedLocation;
import app.pepper.support.OrderFlowHandler;
import app.ui.MultiActionLambda;
import visibility.VisibilityUpdate;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Pair;
import checks.Checks;
import utils.ViewUtils;

public final class LocationsFlowCollector implements FlowCollector {
    /**
     * Fixed per instance; a collector built for one flow must only receive that flow's value type,
     * or the casts in emit throw ClassCastException.
     */
    public final int action;
    public final LocationSearchFragment fragment;

    public LocationsFlowCollector(LocationSearchFragment locationSearchFragment, int i) {
        this.action = i;
        this.fragment = locationSearchFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.action;
        LocationSearchFragment locationSearchFragment = this.fragment;
        switch (i2) {
            case 0:
                setContentVisibility(((Boolean) obj).booleanValue(), continuation);
                return unit;
            case 1:
                handleUpdate((Pair) obj);
                return unit;
            case 2:
                handleUpdate((Pair) obj);
                return unit;
            case 3:
                // The number is passed to ActionLambda with code 4, which runs through
                // launchSafely.
                int intValue = ((Number) obj).intValue();
                ActionLambda actionLambda = new ActionLambda(intValue, 4);
                int i3 = LocationSearchFragment.DEFAULT_FLAGS;
                locationSearchFragment.launchSafely(actionLambda);
                return unit;
            case 4:
                // Reads four Booleans by position, so the list needs at least four entries. Entry
                // 0 hides the placeholder, entry 1 selects the filter message, entry 2 shows the
                // progress bar and hides the placeholder, and entry 3 selects the nothing-nearby
                // message.
                List list = (List) obj;
                boolean booleanValue3 = ((Boolean) list.get(0)).booleanValue();
                boolean booleanValue4 = ((Boolean) list.get(1)).booleanValue();
                boolean booleanValue5 = ((Boolean) list.get(2)).booleanValue();
                boolean booleanValue6 = ((Boolean) list.get(3)).booleanValue();
                int i6 = LocationSearchFragment.DEFAULT_FLAGS;
                FragmentLocationsBinding binding2 = (FragmentLocationsBinding) locationSearchFragment.requireBinding();
                ProgressBar progressBar = binding2.progressBar;
                Checks.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewUtils.setVisible(progressBar, booleanValue5);
                DefaultFontTextView defaultFontTextView = binding2.tvPlaceholder;
                Checks.checkNotNullExpressionValue(defaultFontTextView, "tvPlaceholder");
                // The placeholder shows only when entries 2 and 0 are both false; for example,
                // [false, true, false, false] shows it with the filter message.
                ViewUtils.setVisible(defaultFontTextView, (booleanValue5 || booleanValue3) ? false : true);
                // The filter message wins over the nearby message, and
                // start_ott_manual_no_locations is used when both are false. The text is set even
                // while the placeholder is hidden, so it is already correct when the placeholder
                // appears.
                String string = booleanValue4 ? locationSearchFragment.getString(R.string.locations_filters_unable_to_find) : booleanValue6 ? locationSearchFragment.getString(R.string.error_no_locations_nearby) : locationSearchFragment.getString(R.string.start_ott_manual_no_locations);
                binding2.tvPlaceholder.setText(string);
                return unit;
            case 5:
                setContentVisibility(((Boolean) obj).booleanValue(), continuation);
                return unit;
            case 6:
                handleUpdate((Pair) obj);
                return unit;
            case 7:
                setContentVisibility(((Boolean) obj).booleanValue(), continuation);
                return unit;
            case 8:
                handleUpdate((Pair) obj);
                return unit;
            default:
                // Any code outside 0 to 8 ends up here, so its flow must emit Strings.
                locationSearchFragment.showErrorDialog((String) obj);
                return unit;
        }
    }

    /**
     * Applies a Pair emitted to the collectors with codes 1, 2, 6 and 8. The element types in the
     * pair differ by code, and code 8 reaches the default branch, which refreshes the marker
     * icons.
     */
    public final Object handleUpdate(Pair pair) {
        Unit unit = Unit.INSTANCE;
        boolean changed = false;
        int i = this.action;
        LocationSearchFragment locationSearchFragment = this.fragment;
        switch (i) {
            case 1: {
                Location location = (Location) pair.getFirst();
                boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
                int i2 = LocationSearchFragment.DEFAULT_FLAGS;
                locationSearchFragment.getClass();
                // A null location is ignored; otherwise the location and the flag go to
                // MultiActionLambda through launchSafely.
                if (location != null) {
                    locationSearchFragment.launchSafely(new MultiActionLambda(location, booleanValue, 4));
                }
                return unit;
            }
            case 2: {
                boolean booleanValue2 = ((Boolean) pair.getFirst()).booleanValue();
                int intValue = ((Number) pair.getSecond()).intValue();
                FragmentLocationsBinding binding = LocationSearchFragment.getBinding(locationSearchFragment);
                // The fade targets only the drag pill inside the content container, so only its
                // visibility change animates.
                Transition transition = new Fade().addTarget(((FragmentLocationsBinding) locationSearchFragment.requireBinding()).dragPillIv);
                TransitionManager.beginDelayedTransition(binding.contentContainer, transition);
                ImageView imageView = ((FragmentLocationsBinding) locationSearchFragment.requireBinding()).dragPillIv;
                Checks.checkNotNullExpressionValue(imageView, "dragPillIv");
                // The pill shows only when the first value is true and the second equals 4.
                ViewUtils.setVisible(imageView, booleanValue2 && intValue == 4);
                return unit;
            }
            case 6: {
                boolean booleanValue3 = ((Boolean) pair.getFirst()).booleanValue();
                Location location2 = (Location) pair.getSecond();
                // With no location, nothing changes and any circle already drawn stays in place.
                if (location2 == null) {
                    int i5 = LocationSearchFragment.DEFAULT_FLAGS;
                    locationSearchFragment.getClass();
                } else {
                    // The previous circle held in searchJob is removed and the field is cleared
                    // before a new one may be drawn, so the fragment keeps at most one circle at a
                    // time.
                    Circle mapMarker = locationSearchFragment.searchJob;
                    if (mapMarker != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            mapMarker.remove();
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                    }
                    locationSearchFragment.searchJob = null;
                    // When the flag is false the circle is only removed. Otherwise a circle with
                    // an 80 metre radius and no stroke is centred on the location and handed to
                    // OrderFlowHandler through launchSafely.
                    if (booleanValue3) {
                        CircleOptions cameraData = new CircleOptions();
                        cameraData.center(new LatLng(location2.getLatitude(), location2.getLongitude()));
                        cameraData.fillColor(822035524);
                        cameraData.radius(80.0d);
                        cameraData.strokeWidth(0.0f);
                        locationSearchFragment.launchSafely(new OrderFlowHandler(locationSearchFragment, 15, cameraData));
                    }
                }
                return unit;
            }
            default: {
                Map map = (Map) pair.getFirst();
                // The second element is an Optional, and an empty one means nothing is selected,
                // so selectedLocation stays null.
                SummarisedLocation selectedSummary = (SummarisedLocation) ((Optional) pair.getSecond()).value;
                com.dorvono.peppersdk.model.locations.Location selectedLocation;
                if (selectedSummary != null) {
                    selectedLocation = selectedSummary.location;
                } else {
                    selectedLocation = null;
                }
                int i6 = LocationSearchFragment.DEFAULT_FLAGS;
                locationSearchFragment.getClass();
                // Icons are updated marker by marker; this mutable map is what gets published at
                // the end.
                LinkedHashMap mutableMap = MapUtils.toMutableMap(map);
                for (Map.Entry entry : (Set<Map.Entry>) mutableMap.entrySet()) {
                    MarkerIcon markerIcon = (MarkerIcon) entry.getKey();
                    SummarisedLocation summarisedLocation = (SummarisedLocation) entry.getValue();
                    String title = summarisedLocation.location.getTitle();
                    Marker markerDelegate = markerIcon.mapDelegate;
                    markerDelegate.getClass();
                    Object tag;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The marker's tag is read through its remote delegate.
                        tag = markerDelegate.getTag();
                    } catch (RemoteException e2) {
                        throw new RuntimeRemoteException(e2);
                    }
                    FilterState filterState;
                    if (tag instanceof FilterState) {
                        filterState = (FilterState) tag;
                    } else {
                        filterState = null;
                    }
                    // Markers whose tag is not a FilterState are skipped and keep their current
                    // icon.
                    if (filterState == null) {
                        continue;
                    }
                    // A marker counts as selected when its location id equals the selected
                    // location's id. With nothing selected, the comparison is made against null.
                    boolean selected = Checks.areEqual(selectedLocation != null ? selectedLocation.getId() : null, summarisedLocation.location.getId());
                    boolean enabled = filterState.enabled;
                    String name;
                    // An enabled tag whose name still matches the title needs work only when its
                    // selected flag differs. For example, a tag (A, false) whose location is now
                    // selected reloads A's icon as selected and stores (A, true).
                    if (enabled && Checks.areEqual(name = filterState.name, title)) {
                        if (filterState.selected == selected) {
                            continue;
                        }
                        FilterState updatedState = new FilterState(name, selected, enabled);
                        locationSearchFragment.loadItemIcon(markerIcon, name, selected);
                        markerIcon.setCallback(updatedState);
                    } else {
                        // A disabled tag, or one whose name no longer matches the title, is
                        // rebuilt from the current title and set to enabled, even when the
                        // selection has not changed.
                        FilterState updatedState = new FilterState(title, selected, true);
                        locationSearchFragment.loadItemIcon(markerIcon, title, selected);
                        markerIcon.setCallback(updatedState);
                    }
                    changed = true;
                }
                // The map is published only after at least one marker's icon and tag were
                // replaced, so unchanged refreshes emit nothing.
                if (changed) {
                    locationSearchFragment.selectedFilters.setValue(mutableMap);
                }
                return unit;
            }
        }
    }

    /**
     * Handles the Boolean emitted to codes 0, 5 and 7; the continuation parameter is not used.
     */
    public final Object setContentVisibility(boolean z, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        LocationSearchFragment locationSearchFragment = this.fragment;
        switch (i) {
            // Code 0 ignores the value and launches LocationHandler with code 1.
            case 0:
                int i2 = LocationSearchFragment.DEFAULT_FLAGS;
                locationSearchFragment.getClass();
                locationSearchFragment.launchSafely(new LocationHandler(locationSearchFragment, 1));
                return unit;
            // Code 5 shows the map, the search card and the sheet parent together and hides the
            // permission rationale, or does the reverse when false, so only one of the two areas
            // is visible at a time.
            case 5:
                FragmentContainerView fragmentContainerView = LocationSearchFragment.getBinding(locationSearchFragment).mapViewContainer;
                Checks.checkNotNullExpressionValue(fragmentContainerView, "mapViewContainer");
                ViewUtils.setVisible(fragmentContainerView, z);
                MaterialCardView materialCardView = ((FragmentLocationsBinding) locationSearchFragment.requireBinding()).searchCardContainer;
                Checks.checkNotNullExpressionValue(materialCardView, "searchCardContainer");
                ViewUtils.setVisible(materialCardView, z);
                CoordinatorLayout coordinatorLayout = ((FragmentLocationsBinding) locationSearchFragment.requireBinding()).contentContainerParent;
                Checks.checkNotNullExpressionValue(coordinatorLayout, "contentContainerParent");
                ViewUtils.setVisible(coordinatorLayout, z);
                LinearLayout linearLayout = ((FragmentLocationsBinding) locationSearchFragment.requireBinding()).permissionsRationaleContainer;
                Checks.checkNotNullExpressionValue(linearLayout, "permissionsRationaleContainer");
                ViewUtils.setVisible(linearLayout, !z);
                return unit;
            default:
                // Code 7, and any other code that reaches here, passes the value to
                // VisibilityUpdate with code 2 through launchSafely.
                VisibilityUpdate visibilityUpdate = new VisibilityUpdate(z, 2);
                int i4 = LocationSearchFragment.DEFAULT_FLAGS;
                locationSearchFragment.launchSafely(visibilityUpdate);
                return unit;
        }
    }
}
