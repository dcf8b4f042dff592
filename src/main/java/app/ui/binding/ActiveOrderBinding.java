package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView;
import com.google.android.material.card.MaterialCardView;

/**
 * View references for the active order screen: the title and body texts, the location header and its image, the items list and the two buttons.
 */
public final class ActiveOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView bodyTv;

  @NonNull
  public final PepperButton directionsButton;

  @NonNull
  public final MaterialCardView headerContainer;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final BannerImageView locationIv;

  @NonNull
  public final DefaultFontTextView locationTv;

  @NonNull
  public final PepperButton newOrderButton;

  @NonNull
  public final DefaultFontTextView titleTv;

  /** The same view as {@link #locationIv}. */
  @NonNull
  public final BannerImageView backgroundImage;

  /** The same view as {@link #headerContainer}. */
  @NonNull
  public final MaterialCardView card;

  /** The same view as {@link #bodyTv}. */
  @NonNull
  public final DefaultFontTextView infoText;

  /** The same view as {@link #locationTv}. */
  @NonNull
  public final DefaultFontTextView subtitleText;

  /** The same view as {@link #newOrderButton}. */
  @NonNull
  public final PepperButton primaryButton;

  /** The same view as {@link #directionsButton}. */
  @NonNull
  public final PepperButton secondaryButton;

  /** The same view as {@link #titleTv}. */
  @NonNull
  public final DefaultFontTextView headerText;

  /** The same view as {@link #itemsRv}. */
  @NonNull
  public final RecyclerView recyclerView;

  public ActiveOrderBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView bodyTv, @NonNull PepperButton directionsButton, @NonNull MaterialCardView headerContainer, @NonNull RecyclerView itemsRv, @NonNull BannerImageView locationIv, @NonNull DefaultFontTextView locationTv, @NonNull PepperButton newOrderButton, @NonNull DefaultFontTextView titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.directionsButton = directionsButton;
    this.headerContainer = headerContainer;
    this.itemsRv = itemsRv;
    this.locationIv = locationIv;
    this.locationTv = locationTv;
    this.newOrderButton = newOrderButton;
    this.titleTv = titleTv;
    this.backgroundImage = locationIv;
    this.card = headerContainer;
    this.infoText = bodyTv;
    this.subtitleText = locationTv;
    this.primaryButton = newOrderButton;
    this.secondaryButton = directionsButton;
    this.headerText = titleTv;
    this.recyclerView = itemsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
