package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView;
import com.google.android.material.card.MaterialCardView;

/**
 * The order details screen: the location header with its image, title and body, the cards of the order items and of the payments, and the resend receipt button.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DefaultFontTextView bodyTv;

  @NonNull
  public final MaterialCardView headerContainer;

  @NonNull
  public final RecyclerView itemsRvDetails;

  @NonNull
  public final RecyclerView itemsRvPayments;

  @NonNull
  public final BannerImageView locationIv;

  @NonNull
  public final MaterialCardView materialCardContainerDetails;

  @NonNull
  public final MaterialCardView materialCardContainerPayments;

  @NonNull
  public final PepperButton resendReceiptBtn;

  @NonNull
  public final DefaultFontTextView titleTv;

  /** The same view as {@link #titleTv}. */
  @NonNull
  public final DefaultFontTextView headerLabel;

  /** The same view as {@link #bodyTv}. */
  @NonNull
  public final DefaultFontTextView infoLabel;

  /** The same view as {@link #resendReceiptBtn}: the one text view at the foot of the screen. */
  @NonNull
  public final PepperButton footerLabel;

  /** The same view as {@link #materialCardContainerDetails}. */
  @NonNull
  public final MaterialCardView topSection;

  /** The same view as {@link #materialCardContainerPayments}. */
  @NonNull
  public final MaterialCardView bottomSection;

  /** The same view as {@link #itemsRvDetails}. */
  @NonNull
  public final RecyclerView mainList;

  /** The same view as {@link #itemsRvPayments}. */
  @NonNull
  public final RecyclerView secondList;

  public FragmentOrderDetailBinding(@NonNull FrameLayout rootView, @NonNull DefaultFontTextView bodyTv, @NonNull MaterialCardView headerContainer, @NonNull RecyclerView itemsRvDetails, @NonNull RecyclerView itemsRvPayments, @NonNull BannerImageView locationIv, @NonNull MaterialCardView materialCardContainerDetails, @NonNull MaterialCardView materialCardContainerPayments, @NonNull PepperButton resendReceiptBtn, @NonNull DefaultFontTextView titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.headerContainer = headerContainer;
    this.itemsRvDetails = itemsRvDetails;
    this.itemsRvPayments = itemsRvPayments;
    this.locationIv = locationIv;
    this.materialCardContainerDetails = materialCardContainerDetails;
    this.materialCardContainerPayments = materialCardContainerPayments;
    this.resendReceiptBtn = resendReceiptBtn;
    this.titleTv = titleTv;
    this.headerLabel = titleTv;
    this.infoLabel = bodyTv;
    this.footerLabel = resendReceiptBtn;
    this.topSection = materialCardContainerDetails;
    this.bottomSection = materialCardContainerPayments;
    this.mainList = itemsRvDetails;
    this.secondList = itemsRvPayments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
