/*
 * Binds one award row from award_item: a LinearLayout holding a name, a details line and a radio
 * button. The inflate overloads build the tree, and bind looks up the three children by id in a
 * fixed order and fails on the first absent one, so every binding it returns carries all three
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * One award the user may apply at checkout: name, details and the radio button that picks it.
 */
public final class AwardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView awardName;

  @NonNull
  public final DefaultFontTextView awardDetails;

  @NonNull
  public final RadioButton radioButton;

  public AwardItemBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView awardName, @NonNull DefaultFontTextView awardDetails, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.awardName = awardName;
    this.awardDetails = awardDetails;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; attaching is done below only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.award_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static AwardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is awardName, awardDetails, radioButton; if both details and button were
      // absent, only awardDetails would be named.
      id = R.id.awardName;
      DefaultFontTextView awardName = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (awardName == null) {
        break missingId;
      }

      id = R.id.awardDetails;
      DefaultFontTextView awardDetails = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (awardDetails == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast even when all three children exist.
      return new AwardItemBinding((LinearLayout) rootView, awardName, awardDetails, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
