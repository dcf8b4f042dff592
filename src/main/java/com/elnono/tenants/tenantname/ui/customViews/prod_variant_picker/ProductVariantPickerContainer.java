/*
 * Shows product variants in a vertical list beside an expand arrow, either collapsed to the
 * selected variant only or expanded to show all variants. setUpWithVariants rebuilds every variant
 * view, and each change of variants, selection or expanded state runs updateVariants and then
 * updateVisibility. The first method pushes the selected and expanded flags into each view and
 * sets the arrow; the second shows or hides the views. The arrow is visible only while collapsed,
 * and its click goes to a q_2 listener built with this container.
 */
package com.elnono.tenants.tenantname.ui.customViews.prod_variant_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.modules.ComponentStyler;

import com.google.android.material.datepicker.q_2;
import com.elnono.tenants.itsu.R;

import kotlin.jvm.functions.Function1;
import hl.a_2;

import java.util.ArrayList;
import java.util.List;

import basket.BasketProduct;

import views.ViewUtils;

import variants.ProductVariantView;

import app.binding.payment.CallbackDispatcher;
import app.debugconfig.m_2;

public final class ProductVariantPickerContainer extends LinearLayout {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Holds the views in the order of the list given to setUpWithVariants; both update methods
     * iterate only this list.
     */
    public final ArrayList<ProductVariantView> variantViews;
    public final LinearLayout variantsLayout;
    public final ImageView expandIcon;
    /**
     * Setting this only stores the value; no variant view is touched.
     */
    public Function1 onVariantClick;
    public a_2 onExpandIvClick;
    /**
     * A null id means no variant is selected, so the collapsed state shows no variant at all, only
     * the arrow.
     */
    public String selectedVariantId;
    public boolean expanded;
    public ComponentStyler uiDecorator;

    public ProductVariantPickerContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        m_2.t(context, "context");
        this.variantViews = new ArrayList();
        // Horizontal row: the scroll view takes all remaining width through zero width and weight
        // 1, and the arrow keeps its wrapped size at the end.
        setOrientation(0);
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        ScrollView scrollView = new ScrollView(context);
        scrollView.setId(View.generateViewId());
        addView(scrollView, new LinearLayout.LayoutParams(0, -2, 1.0f));
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(1);
        linearLayout.setId(View.generateViewId());
        this.variantsLayout = linearLayout;
        scrollView.addView(this.variantsLayout, -1, -2);
        ImageView arrow = new ImageView(context);
        arrow.setId(View.generateViewId());
        arrow.setImageResource(R.drawable.ic_arrow_right_black);
        // Rotated by 90 degrees, so the right-pointing drawable points down.
        arrow.setRotation(90.0f);
        int iconPaddingDp = arrow.getResources().getDimensionPixelSize(R.dimen.default_margin_small);
        arrow.setPadding(iconPaddingDp, iconPaddingDp, iconPaddingDp, iconPaddingDp);
        ViewUtils.applyIconButtonStyle(arrow);
        this.expandIcon = arrow;
        this.expandIcon.setOnClickListener(new q_2(19, this));
        addView(this.expandIcon, -2, -2);
    }

    public final boolean getExpanded() {
        return this.expanded;
    }

    public final a_2 getOnExpandIvClick() {
        return this.onExpandIvClick;
    }

    public final Function1 getOnVariantClick() {
        return this.onVariantClick;
    }

    public final String getSelectedVariantId() {
        return this.selectedVariantId;
    }

    public final ComponentStyler getUiDecorator() {
        return this.uiDecorator;
    }

    /**
     * This setter and setSelectedVariantId act only on a changed value, so repeating a value
     * causes no refresh.
     */
    public final void setExpanded(boolean value) {
        if (value != this.expanded) {
            this.expanded = value;
            updateVariants();
            updateVisibility();
        }
    }

    public final void setOnExpandIvClick(a_2 expandClickCallback) {
        this.onExpandIvClick = expandClickCallback;
    }

    public final void setOnVariantClick(Function1 function1) {
        this.onVariantClick = function1;
    }

    public final void setSelectedVariantId(String value) {
        if (!m_2.f(value, this.selectedVariantId)) {
            this.selectedVariantId = value;
            updateVariants();
            updateVisibility();
        }
    }

    /**
     * A null styler leaves the arrow unchanged but is still passed to every variant view.
     */
    public final void setUiDecorator(ComponentStyler componentStyler) {
        this.uiDecorator = componentStyler;
        if (componentStyler != null) {
            componentStyler.styleImageView(this.expandIcon);
        }
        for (ProductVariantView variantView : this.variantViews) {
            variantView.setUiDecorator(this.uiDecorator);
        }
    }

    /**
     * No view is reused: all views are removed and created again, each gets the decorator before
     * setVariant, and an empty list leaves only the arrow.
     */
    public final void setUpWithVariants(List<BasketProduct> variants) {
        m_2.t(variants, "variants");
        this.variantsLayout.removeAllViews();
        this.variantViews.clear();
        for (BasketProduct it : variants) {
            Context context = getContext();
            m_2.s(context, "getContext(...)");
            ProductVariantView view = new ProductVariantView(context);
            view.setUiDecorator(this.uiDecorator);
            view.setVariant(it);
            view.setOnVariantClick(new CallbackDispatcher(3, this));
            this.variantsLayout.addView(view, -1, -2);
            this.variantViews.add(view);
        }
        updateVariants();
        updateVisibility();
    }

    public final void updateVariants() {
        boolean z;
        ViewUtils.setVisible(this.expandIcon, !this.expanded);
        for (ProductVariantView variantView : this.variantViews) {
            // A view is selected only when an id is set and m_2.f on the view's variant id and
            // selectedVariantId returns true; a view without a variant compares a null id.
            if (this.selectedVariantId != null) {
                BasketProduct variant = variantView.getVariant();
                if (m_2.f(variant != null ? variant.id : null, this.selectedVariantId)) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            variantView.setVariantSelected(z);
            variantView.setExpanded(this.expanded);
        }
    }

    /**
     * Visibility is written only where it has to change, except that a selected view is always set
     * visible. Traced while collapsed, an unselected visible view fails the skip test (visible
     * true, expanded false) and is hidden, and an unselected hidden one is skipped; while
     * expanded, hidden views are shown and visible ones are skipped.
     */
    public final void updateVisibility() {
        ImageView icon = this.expandIcon;
        // In every caller here updateVariants runs just before and has already set the arrow, so
        // this check normally finds nothing to change.
        if (ViewUtils.isVisible(icon) != (!this.expanded)) {
            ViewUtils.setVisible(icon, !this.expanded);
        }
        for (ProductVariantView it : this.variantViews) {
            if (ViewUtils.isVisible(it) == this.expanded && !it.getVariantSelected()) {
                continue;
            }
            ViewUtils.setVisible(it, this.expanded || it.getVariantSelected());
        }
    }
}
