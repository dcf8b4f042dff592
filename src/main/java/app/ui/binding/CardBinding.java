/*
 * Holds one menu card's views: a FrameLayout root, a MaterialCardView, an aspect-ratio image and
 * an overlay text; it is built only through its constructor, as this class defines no inflate or
 * bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioImageView;
import com.google.android.material.card.MaterialCardView;

/**
 * One category group card of the menu: the card, its image and the overlaid title.
 */
public final class CardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView contentContainer;

  @NonNull
  public final AspectRatioImageView imageIv;

  @NonNull
  public final TextView overlayTv;

  /**
   * The arguments are stored as given; no lookup or check happens here.
   */
  public CardBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView contentContainer, @NonNull AspectRatioImageView imageIv, @NonNull TextView overlayTv) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.imageIv = imageIv;
    this.overlayTv = overlayTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
