/*
 * Binds one tip choice: a FrameLayout holding a single text view for the amount. Both inflate
 * overloads end in bind, which finds tipValueTv or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * One tip option of the checkout's tip row.
 */
public final class RvItemCheckoutTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DefaultFontTextView tipValueTv;

  public RvItemCheckoutTipBinding(@NonNull FrameLayout rootView, @NonNull DefaultFontTextView tipValueTv) {
    this.rootView = rootView;
    this.tipValueTv = tipValueTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCheckoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so the
    // root's layout attributes are not turned into layout parameters at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCheckoutTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters. Attaching happens by hand below,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_checkout_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static RvItemCheckoutTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tipValueTv;
      // A view of another class under this ID throws ClassCastException at this cast rather than
      // yielding null.
      DefaultFontTextView tipValueTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipValueTv == null) {
        break missingId;
      }

      return new RvItemCheckoutTipBinding((FrameLayout) rootView, tipValueTv);
    }
    // Reached only when tipValueTv is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
