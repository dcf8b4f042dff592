/*
 * Binds a checkbox-chosen modifier row from the checkbox_option layout. inflate builds the row and
 * passes its root to bind, which searches for the checkbox, image, subtitle and title by id in
 * that order and returns a binding only when all four are found.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * One modifier option chosen with a checkbox: the box, an image, the title and a subtitle.
 */
public final class CheckboxOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final DefaultFontTextView subtitleTv;

  @NonNull
  public final DefaultFontTextView title;

  public CheckboxOptionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkBox, @NonNull ShapeableImageView image, @NonNull DefaultFontTextView subtitleTv, @NonNull DefaultFontTextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
    this.subtitleTv = subtitleTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here; with false the parent only supplies layout params,
   * the returned view is the row itself, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CheckboxOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkbox_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the children in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static CheckboxOptionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it on the missing view; e.g. if image
    // is absent, subtitleTv and title are never searched for and the message names image.
    missingId: {
      id = R.id.checkBox;
      // The lookup is generic, so its result is cast to the variable's type on assignment; a view
      // under this id of another type throws ClassCastException.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.subtitleTv;
      DefaultFontTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }
      id = R.id.title;
      DefaultFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast needs the row's top view to be a LinearLayout, or a ClassCastException is thrown.
      return new CheckboxOptionBinding((LinearLayout) rootView, checkBox, image, subtitleTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
