/*
 * Holds a category header row. The superclass inflates it with MenuCategoryOc2Inflater, and the
 * binding's title view is kept as categoryTitle.
 */
package app.basket.ui;

import android.view.ViewGroup;

import app.ui.binding.CategoryHeaderBinding;

import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

public final class CategoryHeaderViewHolder extends BaseViewHolder {

	public final CustomFontTextView categoryTitle;

    public CategoryHeaderViewHolder(final ViewGroup parentView) {
    	super(
			parentView,
			MenuCategoryOc2Inflater.INSTANCE
		);

    	// Throws ClassCastException unless the inflater yields a CategoryHeaderBinding.
    	final CategoryHeaderBinding theBinding = ( CategoryHeaderBinding ) this.binding;
	    categoryTitle = theBinding.categoryTitle;
    }
}
