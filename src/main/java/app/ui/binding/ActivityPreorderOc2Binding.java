/*
 * Binds the pre-order layout, a LinearLayout root holding one FrameLayout container; inflate
 * builds the tree from activity_preorder_oc2 and hands it to bind, which finds the container or
 * throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;

/**
 * The pre-order activity: one container that holds the current screen.
 */
public final class ActivityPreorderOc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityPreorderOc2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreorderOc2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  public static ActivityPreorderOc2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout parameters from
    // it, while the add is left to the next step.
    View root = inflater.inflate(R.layout.activity_preorder_oc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the children in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static ActivityPreorderOc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      // Reached only if the container was found; the root must be a LinearLayout or this cast
      // fails.
      return new ActivityPreorderOc2Binding((LinearLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
