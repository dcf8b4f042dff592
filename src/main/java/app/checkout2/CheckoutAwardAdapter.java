/*
 * Binds a horizontal row of tip options as a segmented control. Each cell gets a stroked
 * background whose corners and insets depend on whether it is first, last or in between, and whose
 * fill shows whether its tip matches selectedItem. Cells use TipValueViewHolder, and clicks go
 * through MultiClickListener. A background is rebuilt only when the tag on the root view shows
 * that the position kind or the selection changed.
 */
package app.checkout2;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import adapter.DiffAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout3.CheckoutCallback;
import app.modules.ComponentStyler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import layout.WeightedLayoutParams;

public final class CheckoutAwardAdapter extends DiffAdapter {
    public final ComponentStyler theme;
    public final Function1 onItemClick;
    /**
     * Matched against items by scheme and value rather than by identity; when null, no cell is
     * drawn as selected.
     */
    public CheckoutTip selectedItem;

    /** The selected tip (selectedItem), under the name the checkout bindings use. */
    public final CheckoutTip getSelectedTip() {
        return selectedItem;
    }

    public final void setSelectedTip(CheckoutTip tip) {
        selectedItem = tip;
    }

    public CheckoutAwardAdapter(ComponentStyler theme, CheckoutCallback onItemClick) {
        super();
        this.theme = theme;
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final TipValueViewHolder holder = new TipValueViewHolder(parent);
        View itemView = holder.itemView;
        // Every cell gets weight 1, so none is weighted above another.
        WeightedLayoutParams layoutParams = new WeightedLayoutParams(-1);
        layoutParams.weight = 1.0F;
        itemView.setLayoutParams(layoutParams);

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean last;
        TipValueViewHolder tipHolder;
        CheckoutTip item;
        boolean isSelected;
        boolean isFirst;
        int strokeDp;
        GradientDrawable leftDrawable;
        Resources resources;
        GradientDrawable rightDrawable;
        GradientDrawable centerDrawable;
        tipHolder = (TipValueViewHolder) holder;
        item = (CheckoutTip) this.getItemAt(position);
        isFirst = position == 0;

        // With a single item both isFirst and last are true; the isFirst branch is tested first,
        // so that cell gets left-side rounding only.
        last = (this.getItemCount() - 1) == position ? true : false;

        isSelected = selectedItem != null && selectedItem.scheme == item.scheme && selectedItem.value == item.value;

        tipHolder.tipValueText.setText(item.stringValue);
        tipHolder.tipValueText.setOnClickListener(new MultiClickListener(this, 3, item));

        // The tag records the applied background, so it is only rebuilt when position or selection changes.
        if (isFirst) {

            if (!Intrinsics.areEqual(tipHolder.rootView.getTag(), "LEFT_" + isSelected)) {

                tipHolder.rootView.setTag("LEFT_" + isSelected);

                resources = tipHolder.itemView.getResources();

                // Unit 1 is dip, so 1.5dp is converted to pixels and truncated. At density 2 that
                // is 3 px, which gives a right inset of -3/2 = -1.
                strokeDp = (int) TypedValue.applyDimension(1, 1.5F, resources.getDisplayMetrics());

                leftDrawable = this.createBackground(resources, isSelected);

                // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left,
                // so only the two left corners are rounded.
                leftDrawable.setCornerRadii(new float[]{this.theme.getCornerRadius(), this.theme.getCornerRadius(), 0.0F, 0.0F, 0.0F, 0.0F, this.theme.getCornerRadius(), this.theme.getCornerRadius()});

                LayerDrawable layers = new LayerDrawable(new GradientDrawable[]{leftDrawable});
                int left = 0;
                int top = 0;
                // The negative inset pushes the drawable past the cell edge by half a stroke, so
                // it overlaps the neighbour's stroke and the shared border reads as one line.
                int right = -strokeDp / 2;
                int bottom = 0;
                layers.setLayerInset(0, left, top, right, bottom);

                tipHolder.rootView.setBackground(layers);
            }
        } else if (last) {

            if (!Intrinsics.areEqual(tipHolder.rootView.getTag(), "RIGHT_" + isSelected)) {

                tipHolder.rootView.setTag("RIGHT_" + isSelected);

                resources = tipHolder.itemView.getResources();

                strokeDp = (int) TypedValue.applyDimension(1, 1.5F, resources.getDisplayMetrics());

                rightDrawable = this.createBackground(resources, isSelected);

                // Mirrors the first cell: only the top-right and bottom-right corners take the
                // theme radius, and only the left edge is inset.
                rightDrawable.setCornerRadii(new float[]{0.0F, 0.0F, this.theme.getCornerRadius(), this.theme.getCornerRadius(), this.theme.getCornerRadius(), this.theme.getCornerRadius(), 0.0F, 0.0F});

                LayerDrawable layers = new LayerDrawable(new GradientDrawable[]{rightDrawable});
                int left = -strokeDp / 2;
                int top = 0;
                int right = 0;
                int bottom = 0;
                layers.setLayerInset(0, left, top, right, bottom);

                tipHolder.rootView.setBackground(layers);
            }
        } else if (!Intrinsics.areEqual(tipHolder.rootView.getTag(), "CENTER_" + isSelected)) {

            tipHolder.rootView.setTag("CENTER_" + isSelected);

            resources = tipHolder.itemView.getResources();

            strokeDp = (int) TypedValue.applyDimension(1, 1.5F, resources.getDisplayMetrics());

            centerDrawable = this.createBackground(resources, isSelected);

            // Middle cells keep square corners and overlap their neighbours by half a stroke on
            // both sides.
            LayerDrawable layers = new LayerDrawable(new GradientDrawable[]{centerDrawable});
            int left = -strokeDp / 2;
            int top = 0;
            int right = -strokeDp / 2;
            int bottom = 0;
            layers.setLayerInset(0, left, top, right, bottom);

            tipHolder.rootView.setBackground(layers);
        }

        // The text colour is the inverse of the fill from createBackground. Selected cells show
        // primaryActionTextColor on a primaryActionBackgroundColor fill, and other cells the
        // reverse. The current colour is checked first to skip redundant setTextColor calls.
        if (isSelected) {
            if (tipHolder.tipValueText.getCurrentTextColor() != this.theme.config.primaryActionTextColor) {
                tipHolder.tipValueText.setTextColor(this.theme.config.primaryActionTextColor);
            }
        } else {
            if (tipHolder.tipValueText.getCurrentTextColor() != this.theme.config.primaryActionBackgroundColor) {
                tipHolder.tipValueText.setTextColor(this.theme.config.primaryActionBackgroundColor);
            }
        }
    }

    /**
     * Shape 0 is a rectangle. The stroke is always primaryActionBackgroundColor and only the fill
     * swaps with selection, so unselected cells still show an outline.
     */
    public final GradientDrawable createBackground(Resources resources, boolean isSelected) {
        int strokeDp = (int) TypedValue.applyDimension(1, 1.5F, resources.getDisplayMetrics());
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(strokeDp, this.theme.config.primaryActionBackgroundColor);
        drawable.setShape(0);
        drawable.setColor(isSelected ? this.theme.config.primaryActionBackgroundColor : this.theme.config.primaryActionTextColor);
        return drawable;
    }
}
