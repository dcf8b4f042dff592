/*
 * Binds one avatar item of a user list by inflating the rv_item_bill_user layout, whose
 * FrameLayout root holds a single ImageView. Both inflate paths end in bind, which finds the image
 * by its userIv ID. If the image is absent, bind throws a NullPointerException naming that ID,
 * otherwise it wraps the root and the image.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;

/**
 * One user on the tab, shown by their avatar.
 */
public final class UserItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView userIv;

  public UserItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView userIv) {
    this.rootView = rootView;
    this.userIv = userIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the item root itself. The parent
    // gets it only through the explicit addView below.
    View root = inflater.inflate(R.layout.rv_item_bill_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userIv;
      ImageView userIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, since this cast throws ClassCastException for any other
      // root type.
      return new UserItemBinding((FrameLayout) rootView, userIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
