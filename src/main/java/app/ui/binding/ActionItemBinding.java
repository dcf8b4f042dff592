/*
 * Holds typed references to the views of one rv_item_action row. inflate builds the row layout,
 * adds it to the parent only if asked, then calls bind. bind resolves the five child views by ID,
 * starting with actionDescription and ending with topDivider, and returns a binding only when
 * every one is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.IconTextView;

/**
 * View references for one action row: divider, icon, title, description and arrow.
 */
public final class ActionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DefaultFontTextView actionDescription;

  @NonNull
  public final IconTextView actionImage;

  @NonNull
  public final DefaultFontTextView actionTitle;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final View topDivider;

  /**
   * Keeps the views exactly as given; bind is the only place in this class that looks them up.
   */
  public ActionItemBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultFontTextView actionDescription, @NonNull IconTextView actionImage, @NonNull DefaultFontTextView actionTitle, @NonNull AppCompatImageView rightArrow, @NonNull View topDivider) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.actionImage = actionImage;
    this.actionTitle = actionTitle;
    this.rightArrow = rightArrow;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps root as the row itself, not the parent. A list adapter can then
    // hand the row to its view holder and let the list attach it.
    View root = inflater.inflate(R.layout.rv_item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID it was looking for, and
    // the code below turns that into the error.
    missingId: {
      id = R.id.actionDescription;
      DefaultFontTextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = R.id.actionImage;
      IconTextView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      DefaultFontTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ActionItemBinding((ConstraintLayout) rootView, actionDescription, actionImage, actionTitle, rightArrow, topDivider);
    }
    // getResourceName turns the numeric ID back into its resource name so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
