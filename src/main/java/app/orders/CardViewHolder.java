/*
 * Holds a category card row, which the parent constructor inflates with
 * MenuCategoryGroupBindingInflater, and exposes its card container, overlay text and image view.
 * RecentOrdersAdapter sets the image's aspect ratio, the card border and the overlay colours once
 * at creation. On each bind it sets the image, the title and the click listener on the container.
 */
package app.orders;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioImageView;

import app.ui.binding.CardBinding;
import app.debugconfig.m_2;

public final class CardViewHolder extends BaseHolder {
    public final MaterialCardView contentContainer;
    public final TextView overlayText;
    public final AspectRatioImageView imageView;

    public CardViewHolder(ViewGroup viewGroup) {
        super(viewGroup, MenuCategoryGroupBindingInflater.INSTANCE);
        m_2.t(viewGroup, "parent");
        MaterialCardView materialCardView = ((CardBinding) this.binding).contentContainer;
        m_2.s(materialCardView, "contentContainer");
        this.contentContainer = materialCardView;
        TextView textView = ((CardBinding) this.binding).overlayTv;
        m_2.s(textView, "overlayTv");
        this.overlayText = textView;
        AspectRatioImageView aspectRatioImageView = ((CardBinding) this.binding).imageIv;
        m_2.s(aspectRatioImageView, "imageIv");
        this.imageView = aspectRatioImageView;
    }
}
