/*
 * Wraps one RvItemTimeSlotBinding, inflated into the parent through
 * RvItemTimeSlotBindingInflater2. It keeps that binding's titleTv as titleView, which
 * TimeSlotAdapter2 styles when the holder is created and fills on each bind.
 */
package app.timeslot;

import android.view.ViewGroup;

import adapter.BindingViewHolder;

import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import app.ui.binding.RvItemTimeSlotBinding;

public final class TimeSlotTitleHolder extends BindingViewHolder<RvItemTimeSlotBinding> {

    public final DefaultFontTextView titleView;

    public TimeSlotTitleHolder(ViewGroup parent) {
        super(parent, RvItemTimeSlotBindingInflater2.INSTANCE);
        DefaultFontTextView textView = binding.titleTv;
        this.titleView = textView;
    }


}
