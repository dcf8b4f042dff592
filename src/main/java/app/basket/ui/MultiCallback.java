package app.basket.ui;

import com.squareup.picasso.Callback;

import com.google.android.material.imageview.ShapeableImageView;
import app.preorder.productdetails.ProductDetailsOC2Fragment;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

/**
 * Picasso's callback for the images the project loads. The kind picks the branch and fixes the
 * type the target is cast to: 0 is a FilterAdapter row's view holder, any other kind the product
 * details fragment. The compiled library callbacks that once shared this class are in
 * MultiCallbackLibraryParts.java, which is left out of the build.
 */
public final class MultiCallback implements Callback {

    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess() {
        j();
    }

    @Override
    public void onError(Exception e) {
        i();
    }

    public void i() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // FilterAdapter passes kind 0 with its view holder to the image loader, and this
                // hides that holder's filter icon.
                ViewUtils.setVisible(((FilterViewHolder) target).filterIcon, false);
                return;
            }
            default: {
                ProductDetailsOC2Fragment fragment = (ProductDetailsOC2Fragment) target;
                ShapeableImageView productImage = ProductDetailsOC2Fragment.getBinding(fragment).productImage;
                Intrinsics.checkNotNullExpressionValue(productImage, "productImage");
                // The product image is hidden first, then the postponed transition is started, so
                // the transition is not left postponed on this path.
                ViewUtils.setVisible(productImage, false);
                fragment.startPostponedEnterTransition();
                return;
            }
        }
    }

    public void j() {
        switch (this.kind) {
            case 0: {
                return;
            }
            default: {
                ((ProductDetailsOC2Fragment) this.target).startPostponedEnterTransition();
                return;
            }
        }
    }
}
