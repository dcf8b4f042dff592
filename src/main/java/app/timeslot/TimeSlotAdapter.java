/*
 * Binds TimeSlotDay entries as day titles in a diffing list. ASAP shows a fixed label and other
 * days a relative date, and each row gets a click listener carrying its day.
 */
package app.timeslot;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import adapter.DiffAdapter;
import app.checkout2.MultiClickListener;
import app.modules.ComponentStyler;
import app.util2.AppUtils;

import java.util.Calendar;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class TimeSlotAdapter extends DiffAdapter {
    public final ComponentStyler fontBinder;
    public final Function1 onItemClick;

    public TimeSlotAdapter(ComponentStyler fontBinder, TimeSlotCallback onItemClick) {
        this.fontBinder = fontBinder;
        this.onItemClick = onItemClick;
    }

    @Override
    public final long getItemId(int position) {
        Object item = this.getItem(position);
        // Stable IDs come from the day's Calendar hash, so equal days share an ID.
        return (long) ((TimeSlotDay) item).hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeSlotViewHolder h = (TimeSlotViewHolder) holder;
        Object item = this.getItem(position);
        final TimeSlotDay slot = (TimeSlotDay) item;
        // ASAP is detected by equality, not by its date.
        if (Objects.equals(slot, TimeSlotDay.ASAP)) {
            TextView titleView = h.titleView;
            Resources resources = h.itemView.getResources();
            titleView.setText(resources.getString(R.string.preorder_timeslot_asap));
        } else {
            TextView titleView = h.titleView;
            Calendar day = slot.day;
            Resources resources = h.itemView.getResources();
            titleView.setText(AppUtils.formatRelativeDay(day, resources, false));
        }

        // Each bind sets a fresh listener, so the click refers to the item now in this row, since
        // holders are reused for other positions.
        h.itemView.setOnClickListener(new MultiClickListener(this, 23, slot));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TimeSlotViewHolder holder = new TimeSlotViewHolder(parent);
        DefaultFontTextView titleView = holder.titleView;
        // Styling runs once per new holder, not on every bind.
        fontBinder.styleTextView(titleView);
        return holder;
    }
}
