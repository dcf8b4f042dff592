/*
 * Holds one filter-group card row for MenuCategoryAdapter. The superclass inflates the layout
 * through FilterGroupInflater and exposes the binding. The constructor then copies the card,
 * title, description and nested filter list out of that binding into final fields, so the adapter
 * can reach them without casting.
 */
package app.basket.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

import adapter.BindingViewHolder;
import app.ui.binding.MenuCategoryBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends BindingViewHolder {

    public final MaterialCardView contentContainer;
    public final DefaultFontTextView categoryTitle;
    public final DefaultFontTextView categoryDescription;
    public final RecyclerView filtersRecycler;

    public CategoryViewHolder(ViewGroup parentView) {
        // The superclass call creates this.binding, so every field read below depends on it having
        // run first.
        super(parentView, FilterGroupInflater.INSTANCE);
        // Each view is read from the binding and null-checked; a layout lacking the view fails
        // here with the binding field's name in the message, not later at bind time.
        MaterialCardView contentContainer = ((MenuCategoryBinding) this.binding).contentContainer;
        Intrinsics.checkNotNullExpressionValue(contentContainer, "contentContainer");
        this.contentContainer = contentContainer;
        DefaultFontTextView categoryTitle = ((MenuCategoryBinding) this.binding).categoryTitleTv;
        Intrinsics.checkNotNullExpressionValue(categoryTitle, "categoryTitleTv");
        this.categoryTitle = categoryTitle;
        DefaultFontTextView categoryDescription = ((MenuCategoryBinding) this.binding).categoryDescriptionTv;
        Intrinsics.checkNotNullExpressionValue(categoryDescription, "categoryDescriptionTv");
        this.categoryDescription = categoryDescription;
        RecyclerView filtersRecycler = ((MenuCategoryBinding) this.binding).filtersRv;
        Intrinsics.checkNotNullExpressionValue(filtersRecycler, "filtersRv");
        this.filtersRecycler = filtersRecycler;
    }
}
