/*
 * Binds one menu filter row. inflate builds the row and bind finds the checkbox and icon under it,
 * throwing a NullPointerException that names the first missing id. There is only the
 * three-argument inflate, so callers always pass a parent, which may be null, and the attach flag.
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
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;

/**
 * One menu filter: its checkbox and icon.
 */
public final class FilterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperCheckBox filterCb;

  @NonNull
  public final ImageView filterIv;

  public FilterItemBinding(@NonNull LinearLayout rootView, @NonNull PepperCheckBox filterCb, @NonNull ImageView filterIv) {
    this.rootView = rootView;
    this.filterCb = filterCb;
    this.filterIv = filterIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the row itself; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rv_item_menu_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the children in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterCb;
      // No explicit cast: findChildViewById is generic and takes its type from the variable, so a
      // view with this id but another type fails with a ClassCastException here.
      PepperCheckBox filterCb = ViewBindings.findChildViewById(rootView, id);
      if (filterCb == null) {
        break missingId;
      }
      id = R.id.filterIv;
      ImageView filterIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }
      return new FilterItemBinding((LinearLayout) rootView, filterCb, filterIv);
    }
    // Reached only after a break; id still holds the failed lookup, filterCb or filterIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
