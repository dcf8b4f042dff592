/*
 * Keeps the description's expand toggle in step with the description's length each time the
 * watched view is laid out. The whole description is measured as one unwrapped line with a Paint
 * set to the description text's size. That width is divided by the laid-out view's width to
 * estimate a line count, and the toggle is shown only when the count exceeds the fragment's
 * collapsed line limit. The toggle's label follows whether the description is currently unlimited,
 * and a runnable built with the fragment is then posted to the toggle.
 */
package app.location.details;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.locations.Location;

import app.ui.binding.FragmentLocationsDetailsBinding;

import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

public final class DescriptionLayoutListener implements View.OnLayoutChangeListener {
    public final /* synthetic */ LocationDetailsFragment fragment;
    public final /* synthetic */ Location location;

    public /* synthetic */ DescriptionLayoutListener(LocationDetailsFragment locationDetailsFragment, Location location) {
        this.fragment = locationDetailsFragment;
        this.location = location;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = LocationDetailsFragment.INITIAL_VALUE;
        LocationDetailsFragment locationDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(locationDetailsFragment, "this$0");
        Location location = this.location;
        Intrinsics.checkNotNullParameter(location, "$location");
        // getTextSize gives pixels, the same unit as the layout bounds used for the width below.
        float textSize = ((FragmentLocationsDetailsBinding) locationDetailsFragment.requireBinding()).descriptionText.getTextSize();
        String description = location.getDescription();
        Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
        Rect rect = new Rect();
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        // The next statement divides this width by right minus left. For example, 900 px of text
        // in a 300 px view gives ceil(3.0) = 3 lines, which shows the toggle when the collapsed
        // limit is 2. A zero width yields Infinity, which casts to Integer.MAX_VALUE, so the
        // toggle shows.
        paint.getTextBounds(description, 0, description.length(), rect);
        // number of lines the description would take at the current width
        boolean z = ((int) Math.ceil((float) rect.width() / (i3 - i))) > ((Number) locationDetailsFragment.collapsedMaxLines.getValue()).intValue();
        // A max-lines value of Integer.MAX_VALUE means the description is expanded, so the label
        // offers show less; any other limit offers show more.
        boolean z2 = ((FragmentLocationsDetailsBinding) locationDetailsFragment.requireBinding()).descriptionText.getMaxLines() == Integer.MAX_VALUE;
        String string = z2 ? locationDetailsFragment.getString(R.string.location_details_show_less) : locationDetailsFragment.getString(R.string.location_details_show_more);
        Intrinsics.checkNotNull(string);
        AppCompatTextView appCompatTextView = ((FragmentLocationsDetailsBinding) locationDetailsFragment.requireBinding()).descriptionShowMoreText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "descriptionShowMoreText");
        // Visibility and text are each written only when they differ, so a layout pass that
        // changes nothing leaves the toggle untouched.
        if (z != ViewUtils.isVisible(appCompatTextView)) {
            AppCompatTextView appCompatTextView2 = ((FragmentLocationsDetailsBinding) locationDetailsFragment.requireBinding()).descriptionShowMoreText;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "descriptionShowMoreText");
            ViewUtils.setVisible(appCompatTextView2, z);
        }
        if (!Intrinsics.areEqual(((FragmentLocationsDetailsBinding) locationDetailsFragment.requireBinding()).descriptionShowMoreText.getText().toString(), string)) {
            ((FragmentLocationsDetailsBinding) locationDetailsFragment.requireBinding()).descriptionShowMoreText.setText(string);
        }
        FragmentLocationsDetailsBinding binding = (FragmentLocationsDetailsBinding) locationDetailsFragment.requireBinding();
        // Posting queues the runnable on the toggle view's message queue, so it runs after this
        // layout callback has returned.
        androidx.activity.d_2 runnable = new androidx.activity.d_2(23, locationDetailsFragment);
        binding.descriptionShowMoreText.post(runnable);
    }
}
