/*
 * Binds FilterOption items to FilterViewHolder rows, each showing a styled checkbox and an
 * optional icon. A full bind sets the label, checked state, button drawable (chosen by
 * filterType), icon, enabled look and click listener. The payload bind refreshes only the checked
 * state and/or the enabled look for three known payload strings and defers anything else to the
 * superclass. applyState is shared by both paths. Changes to filterType or lowerCaseLabels reach
 * visible rows only on their next full bind.
 */
package app.basket.ui;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import com.squareup.picasso.Transformation;
import debugconfig.Extensions;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.checkout2.DiffCallback;
import app.checkout2.MultiClickListener;
import app.modules.ComponentStyler;
import app.order.ItemType;

import adapter.DiffAdapter;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;

import kotlin.NoWhenBranchMatchedException;

import utils.ViewUtils;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FilterAdapter extends DiffAdapter {
    /**
     * A single static DiffCallback serves every instance and is handed to DiffAdapter in the
     * constructor.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(13);

    public final ComponentStyler uiDecorator;
    public Function1 listener;

    /**
     * Selects the checkbox button drawable in the full bind. Any ordinal other than 0 or 1 makes
     * that bind throw.
     */
    public ItemType filterType;
    /**
     * Read only in the full bind, so payload updates keep whatever label text the row already has.
     */
    public boolean lowerCaseLabels;

    public FilterAdapter(ComponentStyler uiDecorator) {
        super(DIFF_CALLBACK);
        this.uiDecorator = uiDecorator;
        this.filterType = ItemType.TAG;
    }

    /**
     * Static and dependent only on the option and the holder, which lets both bind paths call it.
     * When enabled is set, the checkbox and icon fade to 0.3 alpha and the row stops taking
     * clicks; otherwise full opacity and clicks are restored.
     */
    public static void applyState(FilterOption filter, FilterViewHolder filterViewHolder) {
        if (filter.enabled) {
            PepperCheckBox checkBox = filterViewHolder.filterCheckBox;
            checkBox.setAlpha(0.3f);
            filterViewHolder.filterIcon.setAlpha(0.3f);

            filterViewHolder.itemView.setEnabled(false);

        } else {
            PepperCheckBox checkBox2 = filterViewHolder.filterCheckBox;
            checkBox2.setAlpha(1.0f);
            filterViewHolder.filterIcon.setAlpha(1.0f);

            filterViewHolder.itemView.setEnabled(true);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // viewType is ignored, because every row uses the same holder type.
        FilterViewHolder filterViewHolder = new FilterViewHolder(viewGroup);
        PepperCheckBox checkBox = filterViewHolder.filterCheckBox;
        // Styling runs once per created holder, not on every bind.
        uiDecorator.styleCompoundButton(checkBox);
        return filterViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        boolean isIconBlank;
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(filterViewHolder, "holder");
        Object item = getItem2(position);
        final FilterOption filterOption = (FilterOption) item;
        String str = filterOption.title;
        if (lowerCaseLabels) {
            // Locale.ROOT keeps lowercasing the same on every device, so a Turkish locale, for
            // example, cannot change how "I" is lowercased.
            str = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
        }
        PepperCheckBox checkBox = filterViewHolder.filterCheckBox;
        checkBox.setText(str);
        checkBox.setChecked(filterOption.selected);
        int ordinal = this.filterType.ordinal();
        int buttonDrawable;
        // Ordinal 0 uses the filter checkbox drawable and ordinal 1 the allergen one.
        if (ordinal == 0) {
            buttonDrawable = R.drawable.ic_checkbox_filter;
        } else if (ordinal == 1) {
            buttonDrawable = R.drawable.ic_checkbox_allergen;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        checkBox.setButtonDrawable(buttonDrawable);
        // The subtitle is used as the icon URL. A null or blank one hides the
        // icon.
        if (!(filterOption.subtitle == null || StringsKt.isBlank(filterOption.subtitle))) {
            isIconBlank = false;
        } else {
            isIconBlank = true;
        }
        ImageView imageView = filterViewHolder.filterIcon;
        if (isIconBlank) {
            ViewUtils.clearImage(imageView);
            ViewUtils.setVisible(imageView, false);
        } else {
            ViewUtils.setVisible(imageView, true);
            // The old image is cleared before the new load, so a recycled holder does not briefly
            // show the previous row's icon.
            ViewUtils.clearImage(imageView);
            ImageView iconView = filterViewHolder.filterIcon;
            String iconUrl = filterOption.subtitle;
            Resources resources = filterViewHolder.itemView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // The 24dp size is converted to pixels, and the int cast drops any fraction.
            int iconSize = (int) ViewUtils.dpToPx(24.0f, resources);
            // MultiCallback of kind 0 hides filterIcon if the load fails and does nothing on
            // success.
            Extensions.loadImage(iconView, iconUrl, false, false, null, null, new MultiCallback(0, filterViewHolder), iconSize, false, new Transformation[0], 156);
        }
        applyState(filterOption, filterViewHolder);
        // The listener is replaced on every full bind so it refers to this position's option
        // rather than one from an earlier bind of the recycled holder.
        filterViewHolder.itemView.setOnClickListener(new MultiClickListener(this, 18, filterOption));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        Object item;
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(filterViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Only the first payload is examined.
        Object payload = CollectionsKt.getOrNull(list, 0);
        // Refreshes the enabled look and checked state while leaving the text and icon untouched.
        if (Intrinsics.areEqual(payload, "both_flags_changed")) {
            item = getItem2(position);
            Intrinsics.checkNotNull(item);
            FilterOption filterOption = (FilterOption) item;
            applyState(filterOption, filterViewHolder);
            filterViewHolder.filterCheckBox.setChecked(filterOption.selected);
            return;
        }
        if (Intrinsics.areEqual(payload, "selected_changed")) {
            PepperCheckBox checkBox = filterViewHolder.filterCheckBox;
            checkBox.setChecked(((FilterOption) getItem2(position)).selected);
        } else if (Intrinsics.areEqual(payload, "will_filter_all_changed")) {
            item = getItem2(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            applyState((FilterOption) item, filterViewHolder);
            return;
        } else {
            // Unknown payloads, and an empty payload list (getOrNull yields null), go to the
            // superclass's three-argument bind.
            super.onBindViewHolder(filterViewHolder, position, list);
            return;
        }
    }
}
