/*
 * Binds the reward details layout: a FrameLayout root holding a content column, text views, an
 * image, two buttons and a progress bar. inflate creates the tree from the fragment_rewad_details
 * layout and passes it to bind. bind looks up nine children by ID in a fixed order and only then
 * calls the constructor, which stores each view once under a single name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * View references for the reward details sheet: title, description, QR code, member number, terms link, two buttons and a progress bar.
 */
public final class RewardDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A LinearLayout found below the root by its own ID; it is a separate object from rootView.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final DefaultFontTextView descriptionTv;

  @NonNull
  public final DefaultFontTextView externalLoyaltyMemberNumberTv;

  @NonNull
  public final PepperButton firstBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final PepperButton secondBtn;

  @NonNull
  public final DefaultFontTextView termsBtn;

  @NonNull
  public final CustomFontTextView titleTv;

  public RewardDetailsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentRoot, @NonNull DefaultFontTextView descriptionTv, @NonNull DefaultFontTextView externalLoyaltyMemberNumberTv, @NonNull PepperButton firstBtn, @NonNull ProgressBar progressBar, @NonNull ImageView qrCodeIv, @NonNull PepperButton secondBtn, @NonNull DefaultFontTextView termsBtn, @NonNull CustomFontTextView titleTv) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.descriptionTv = descriptionTv;
    this.externalLoyaltyMemberNumberTv = externalLoyaltyMemberNumberTv;
    this.firstBtn = firstBtn;
    this.progressBar = progressBar;
    this.qrCodeIv = qrCodeIv;
    this.secondBtn = secondBtn;
    this.termsBtn = termsBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without attaching. The view is
    // attached by hand below only when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_rewad_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the view is already in parent when bind runs, so a missing child
    // leaves it attached when the exception is thrown.
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static RewardDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it still holds the ID that came back null.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several are missing. With both
      // progressBar and titleTv absent, the message names progressBar, the earlier one.
      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      DefaultFontTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.externalLoyaltyMemberNumberTv;
      DefaultFontTextView externalLoyaltyMemberNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (externalLoyaltyMemberNumberTv == null) {
        break missingId;
      }

      id = R.id.firstBtn;
      PepperButton firstBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qrCodeIv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.secondBtn;
      PepperButton secondBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondBtn == null) {
        break missingId;
      }

      id = R.id.termsBtn;
      DefaultFontTextView termsBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      CustomFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a FrameLayout. A different root type throws
      // ClassCastException here even when all nine children were found.
      return new RewardDetailsBinding((FrameLayout) rootView, contentRoot, descriptionTv, externalLoyaltyMemberNumberTv, firstBtn, progressBar, qrCodeIv, secondBtn, termsBtn, titleTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
