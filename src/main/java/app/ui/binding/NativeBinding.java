/*
 * Gives typed access to a native content module, built by inflate from fragment_native or by bind
 * on an existing root. bind finds six children by id in a fixed order and passes them with the
 * root to the constructor. The constructor also fills contentCard from imageViewContainer, so the
 * card is reachable under two names. A missing child stops the build and is reported by resource
 * name. All fields are final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView;
import com.google.android.material.card.MaterialCardView;

/**
 * View references for a native content module: image card, header, subtitle, body and action button.
 */
public final class NativeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperButton actionBtn;

  @NonNull
  public final DefaultFontTextView bodyTv;

  @NonNull
  public final DefaultFontTextView headerTv;

  @NonNull
  public final BannerImageView image;

  @NonNull
  public final MaterialCardView imageViewContainer;

  /** The same view as {@link #imageViewContainer}. */
  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final DefaultFontTextView subtitleTv;

  /**
   * Seven views come in. contentCard is not a parameter but is filled from imageViewContainer, so
   * the two can never differ.
   */
  public NativeBinding(@NonNull LinearLayout rootView, @NonNull PepperButton actionBtn, @NonNull DefaultFontTextView bodyTv, @NonNull DefaultFontTextView headerTv, @NonNull BannerImageView image, @NonNull MaterialCardView imageViewContainer, @NonNull DefaultFontTextView subtitleTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.bodyTv = bodyTv;
    this.headerTv = headerTv;
    this.image = image;
    this.imageViewContainer = imageViewContainer;
    this.contentCard = imageViewContainer;
    this.subtitleTv = subtitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses the parent only for layout params; the view is attached by the explicit
    // addView, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static NativeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it still knows which lookup
    // failed.
    int id;
    missingId: {
      // Lookups go actionBtn, bodyTv, headerTv, image, imageViewContainer, subtitleTv. If both
      // image and subtitleTv were missing, only image would be named.
      id = R.id.actionBtn;
      PepperButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.bodyTv;
      DefaultFontTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      DefaultFontTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.image;
      BannerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The card holding the image is looked up by its own id after the image, not derived from
      // the image's parent.
      id = R.id.imageViewContainer;
      MaterialCardView imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      DefaultFontTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; getRoot returns that same typed
      // object.
      return new NativeBinding((LinearLayout) rootView, actionBtn, bodyTv, headerTv, image, imageViewContainer, subtitleTv);
    }
    // The failing id is converted to its resource name for the exception text, such as one ending
    // in id/headerTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
