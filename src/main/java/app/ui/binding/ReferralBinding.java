/*
 * Binds the refer-a-friend layout to typed fields. inflate builds the view tree from the
 * fragment_refer layout and hands it to bind. bind finds the five required children by ID and
 * passes them to the constructor, which stores each under two names, so pairs such as banner and
 * bannerImage reach one view. If any child is absent, bind throws instead of returning a
 * half-filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * View references for the refer-a-friend screen: banner, title, referral text, advisory text and share button.
 */
public final class ReferralBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView advisoryTv;

  /** The same view as {@link #advisoryTv}. */
  @NonNull
  public final DefaultFontTextView detailsText;

  @NonNull
  public final ImageView banner;

  /** The same view as {@link #banner}. */
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CustomFontTextView copyTitleTv;

  /** The same view as {@link #copyTitleTv}. */
  @NonNull
  public final CustomFontTextView titleText;

  @NonNull
  public final PepperButton referButton;

  /** The same view as {@link #referButton}. */
  @NonNull
  public final PepperButton shareButton;

  @NonNull
  public final DefaultFontTextView referText;

  /** The same view as {@link #referText}. */
  @NonNull
  public final DefaultFontTextView referralText;

  public ReferralBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView advisoryTv, @NonNull ImageView banner, @NonNull CustomFontTextView copyTitleTv, @NonNull PepperButton referButton, @NonNull DefaultFontTextView referText) {
    this.rootView = rootView;
    this.advisoryTv = advisoryTv;
    this.detailsText = advisoryTv;
    this.banner = banner;
    this.bannerImage = banner;
    this.copyTitleTv = copyTitleTv;
    this.titleText = copyTitleTv;
    this.referButton = referButton;
    this.shareButton = referButton;
    this.referText = referText;
    this.referralText = referText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets parent supply layout parameters without the inflater attaching the view;
    // it is attached below only when asked. With attachToParent true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a lookup fails, the new view is still left inside
    // parent.
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break, id holds the ID whose lookup returned null.
    int id;
    missingId: {
      id = R.id.advisoryTv;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The assignment casts to the field type, so a view of another class under this ID fails
      // with ClassCastException.
      DefaultFontTextView advisoryTv = ViewBindings.findChildViewById(rootView, id);
      if (advisoryTv == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.copyTitleTv;
      CustomFontTextView copyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTitleTv == null) {
        break missingId;
      }

      id = R.id.referButton;
      PepperButton referButton = ViewBindings.findChildViewById(rootView, id);
      if (referButton == null) {
        break missingId;
      }

      id = R.id.referText;
      DefaultFontTextView referText = ViewBindings.findChildViewById(rootView, id);
      if (referText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ReferralBinding((LinearLayout) rootView, advisoryTv, banner, copyTitleTv, referButton, referText);
    }
    // getResourceName turns the numeric ID into its full resource name, so a failed banner lookup
    // yields a message ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
