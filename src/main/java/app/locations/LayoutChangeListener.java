/*
 * One-shot layout listeners for the location search fragment, whose behaviour depends on the
 * action code. Both branches unregister themselves on the first layout change they see, so each
 * registration runs only once. Code 0 sizes the results bottom sheet's peek height from the first
 * row of the results list. Any other code launches an OrderFlowHandler that carries the laid-out
 * view through the fragment's launchSafely.
 */
package app.locations;

import android.content.res.Resources;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding.FragmentLocationsBinding;
import app.pepper.support.OrderFlowHandler;
import utils.ViewUtils;
import checks.Checks;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int action;
    public final LocationSearchFragment fragment;

    public LayoutChangeListener(LocationSearchFragment locationSearchFragment, int i) {
        this.action = i;
        this.fragment = locationSearchFragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i10 = this.action;
        LocationSearchFragment locationSearchFragment = this.fragment;
        switch (i10) {
            case 0:
                // Removed before any work, so later layout passes of the same view do not reset
                // the peek height.
                view.removeOnLayoutChangeListener(this);
                // When the results list has no rows yet, the peek height keeps its current value.
                if (LocationSearchFragment.getBinding(locationSearchFragment).resultsList.getChildCount() > 0) {
                    View childAt = ((FragmentLocationsBinding) locationSearchFragment.requireBinding()).resultsList.getChildAt(0);
                    MaterialCardView materialCardView = ((FragmentLocationsBinding) locationSearchFragment.requireBinding()).contentContainer;
                    Checks.checkNotNullExpressionValue(materialCardView, "contentContainer");
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ViewUtils.getBehavior(materialCardView);
                    Resources resources = locationSearchFragment.getResources();
                    Checks.checkNotNullExpressionValue(resources, "getResources(...)");
                    int dpToPx = (int) ViewUtils.dpToPx(130.0f, resources);
                    // A null first child counts as height 0, which lets the 130dp floor win.
                    int height = childAt != null ? childAt.getHeight() : 0;
                    Resources resources2 = locationSearchFragment.getResources();
                    Checks.checkNotNullExpressionValue(resources2, "getResources(...)");
                    // The peek height is the larger of 130dp and the first row plus 32dp, and the
                    // list's top padding is added on top. A 100dp row gives max(130, 132) = 132dp
                    // plus padding, while a 90dp row gives 130dp plus padding.
                    int max = Math.max(dpToPx, height + ((int) ViewUtils.dpToPx(32.0f, resources2)));
                    bottomSheetBehavior.setPeekHeight(((FragmentLocationsBinding) locationSearchFragment.requireBinding()).resultsList.getPaddingTop() + max);
                }
                return;
            default:
                // The default branch also removes itself first, so the handler is launched once
                // for each registration.
                view.removeOnLayoutChangeListener(this);
                OrderFlowHandler orderFlowHandler = new OrderFlowHandler(view, 16, locationSearchFragment);
                int i9 = LocationSearchFragment.DEFAULT_FLAGS;
                locationSearchFragment.launchSafely(orderFlowHandler);
                return;
        }
    }
}
