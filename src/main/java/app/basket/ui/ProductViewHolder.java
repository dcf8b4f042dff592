/*
 * Holds one product row, inflated by the superclass through MenuItemOc2Inflater. The constructor
 * copies the binding's text, image, quantity and tag-container views into public final fields.
 * Code can then reach them without casting the binding again.
 */
package app.basket.ui;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.binding.ProductItemBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

public final class ProductViewHolder extends BaseViewHolder {

	public final DefaultFontTextView titleView;
	public final DefaultFontTextView descriptionView;
    public final DefaultFontTextView priceView;
	public final ShapeableImageView productImage;
	public final DefaultFontTextView basketQuantityView;
	public final ImageView backgroundImage;
	public final LinearLayout tagsContainer;

    public ProductViewHolder(final ViewGroup parentView) {
    	super(
			parentView,
			MenuItemOc2Inflater.INSTANCE
		);

	    // The binding is set during super(), so it is available here. It must be a
	    // ProductItemBinding, or the cast throws ClassCastException before any field is assigned.
	    ProductItemBinding theBinding = ( ProductItemBinding ) this.binding;

	    titleView = theBinding.title;
	    descriptionView = theBinding.description;
	    priceView = theBinding.price;
	    productImage = theBinding.productImage;
		basketQuantityView = theBinding.basketQuantityTv;
		backgroundImage = theBinding.backgroundIv;
		tagsContainer = theBinding.tagsImagesList;
    }
}
