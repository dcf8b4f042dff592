/*
 * Holds a category title row. The superclass inflates it with MenuCategoryGroupTitleInflater, and
 * the binding's title view is kept as categoryTitle.
 */
package app.basket.ui;

import android.view.ViewGroup;

import app.ui.binding.CategoryTitleBinding;

import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

public final class CategoryTitleViewHolder extends BaseViewHolder {

	public final CustomFontTextView categoryTitle;

    public CategoryTitleViewHolder(final ViewGroup parentView) {
    	super(
			parentView,
			MenuCategoryGroupTitleInflater.INSTANCE
		);

    	// Throws ClassCastException unless the inflater yields a CategoryTitleBinding.
    	final CategoryTitleBinding theBinding = ( CategoryTitleBinding ) this.binding;
	    categoryTitle = theBinding.categoryTitle;
    }
}
