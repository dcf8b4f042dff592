/*
 * Binds TimeSlot items to title rows in a RecyclerView. Each holder has its text view styled once
 * when it is created. On every bind the text is filled with one of two things: a time-until-ready
 * label for the TimeSlot.first entry, or the slot's start and end formatted as a range. A click
 * listener that carries the adapter and the bound slot is also set on every bind.
 */
package app.timeslot;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffAdapter;

import app.checkin.TenantConfig;

import app.checkout2.MultiClickListener;

import app.modules.ComponentStyler;

import app.order.OrderItemHelper;
import app.order.TimeSlot;

import app.util2.AppUtils;

import java.util.Date;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class TimeSlotAdapter2 extends DiffAdapter {
    public final ComponentStyler selectionHandler;
    public final TenantConfig dayFormatter;
    public final int labelMode;
    public final Function1 onSlotClick;

    public TimeSlotAdapter2(ComponentStyler selectionHandler, TenantConfig dayFormatter, int labelMode, TimeSlotCallback onSlotClick) {
        this.selectionHandler = selectionHandler;
        this.dayFormatter = dayFormatter;
        this.labelMode = labelMode;
        this.onSlotClick = onSlotClick;
    }

    @Override
    public final long getItemId(int position) {
        TimeSlot slot = (TimeSlot)this.getItem(position);
        return (long)slot.hashCode();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TimeSlotTitleHolder holder = new TimeSlotTitleHolder(parent);
        // Styling runs once per created holder rather than on every bind, because the same text
        // view is reused for later items.
        this.selectionHandler.styleTextView(holder.titleView);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeSlotTitleHolder titleHolder = (TimeSlotTitleHolder)holder;
        TimeSlot slot = (TimeSlot)this.getItem(position);
        TextView titleView = titleHolder.titleView;
        // TimeSlot.first is matched by equals and has no range to show, so its label is built from
        // dayFormatter and labelMode instead.
        if (Objects.equals(slot, TimeSlot.first)) {
            Resources resources = titleHolder.itemView.getResources();
            titleView.setText(OrderItemHelper.getTimeUntilReadyText(resources, this.dayFormatter, this.labelMode));
        } else {
            // The Calendar start and end are turned into Date objects through their millisecond
            // times, which formatTimeRange takes.
            Date start = new Date(slot.start.getTimeInMillis());
            Date end = new Date(slot.end.getTimeInMillis());
            Resources resources = titleHolder.itemView.getResources();
            titleView.setText(AppUtils.formatTimeRange(start, end, resources));
        }
        // The listener is replaced on each bind, so a recycled row reports the slot that is bound
        // to it now rather than an earlier one.
        titleHolder.itemView.setOnClickListener(new MultiClickListener(this, 24, slot));
    }
}
