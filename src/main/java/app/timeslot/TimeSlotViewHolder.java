/*
 * Inflates the time slot row through the shared binding holder and keeps its title text view for
 * the adapter to style and fill.
 */
package app.timeslot;

import android.view.ViewGroup;

import adapter.BindingViewHolder;
import app.ui.binding.RvItemTimeSlotBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

public final class TimeSlotViewHolder extends BindingViewHolder {
    public final DefaultFontTextView titleView;

    public TimeSlotViewHolder(ViewGroup parent) {
        super(parent, RvItemTimeSlotBindingInflater.INSTANCE);

        RvItemTimeSlotBinding binding = ((RvItemTimeSlotBinding) this.binding);
        DefaultFontTextView titleTv = binding.titleTv;
        this.titleView = titleTv;
    }
}
