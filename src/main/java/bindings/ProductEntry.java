/*
 * Binds the join-a-tab screen from the fragment_join_tab layout. Each inflate overload builds the
 * layout and passes its root to bind, which searches for title, subtitle, pinCodeEt and fab by id
 * in that order and returns a binding only when all four are found. The constructor also exposes
 * fab a second time as continueBtn.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The join-a-tab screen: its title and subtitle, the PIN field and the continue button.
 */
public final class ProductEntry implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final PepperEditText pinCodeEt;

  @NonNull
  public final FloatingActionButton fab;

  /** The fab under the name the join handlers use. */
  @NonNull
  public final FloatingActionButton continueBtn;

  public ProductEntry(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull PepperEditText pinCodeEt, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.pinCodeEt = pinCodeEt;
    this.fab = fab;
    // Both names refer to the same button, so a click listener set through either one replaces one
    // set through the other.
    this.continueBtn = fab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductEntry inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductEntry inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; a given parent only supplies
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_join_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four views in order; the first one missing is named in a NullPointerException
   * built from its resource name.
   */
  @NonNull
  public static ProductEntry bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it on the missing view; e.g. if
    // pinCodeEt is absent, fab is never searched for and the message names pinCodeEt.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.pinCodeEt;
      PepperEditText pinCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeEt == null) {
        break missingId;
      }
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      // The cast needs the layout's top view to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ProductEntry((LinearLayout) rootView, title, subtitle, pinCodeEt, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
