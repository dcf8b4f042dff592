/*
 * Holds the views of one checkout_order_note row, a title, its content and a divider, and builds
 * them: inflate creates the row, and bind finds each child by id and either returns the binding or
 * throws for the first one absent.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * One note row of the checkout list: title, content and the divider under them.
 */
public final class CheckoutOrderNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView noteTitleTv;

  @NonNull
  public final DefaultFontTextView noteContentTv;

  @NonNull
  public final View divider;

  public CheckoutOrderNoteBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView noteTitleTv, @NonNull DefaultFontTextView noteContentTv, @NonNull View divider) {
    this.rootView = rootView;
    this.noteTitleTv = noteTitleTv;
    this.noteContentTv = noteContentTv;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutOrderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutOrderNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the row itself, which bind
    // needs; adding it to parent happens separately.
    View root = inflater.inflate(R.layout.checkout_order_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static CheckoutOrderNoteBinding bind(@NonNull View rootView) {
    // Updated before each of the three lookups so the exception can name whichever view was
    // absent: noteTitleTv, noteContentTv or divider.
    int id;
    missingId: {
      id = R.id.noteTitleTv;
      DefaultFontTextView noteTitleTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteTitleTv == null) {
        break missingId;
      }

      id = R.id.noteContentTv;
      DefaultFontTextView noteContentTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteContentTv == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is held as a plain View, so any view type carrying that id satisfies the
      // lookup.
      View divider = (View) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout.
      return new CheckoutOrderNoteBinding((LinearLayout) rootView, noteTitleTv, noteContentTv, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
