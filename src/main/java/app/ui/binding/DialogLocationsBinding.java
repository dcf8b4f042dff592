/*
 * Gives typed access to the location choice dialog's two texts, its location list and its two
 * buttons. The class has no inflate method, so a caller inflates the layout itself and passes the
 * root to bind. bind looks up the five children by id and returns a binding, or throws and names
 * the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * View references for the location choice dialog (layout dialog_locations): title, body text, the map,
 * the location list and the pick-another and cancel buttons.
 */
public final class DialogLocationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView titleTv;

  @NonNull
  public final DefaultFontTextView bodyTv;

  @NonNull
  public final RecyclerView locationsRv;

  @NonNull
  public final PepperButton pickAnotherBtn;

  @NonNull
  public final PepperButton cancelBtn;

  /**
   * Stores the five child references as given; titleTv and bodyTv share a type, as do the two
   * buttons, so swapping either pair of arguments still compiles but wires each field to the wrong
   * view.
   */
  public DialogLocationsBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView titleTv, @NonNull DefaultFontTextView bodyTv, @NonNull RecyclerView locationsRv, @NonNull PepperButton pickAnotherBtn, @NonNull PepperButton cancelBtn) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.bodyTv = bodyTv;
    this.locationsRv = locationsRv;
    this.pickAnotherBtn = pickAnotherBtn;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up each child in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static DialogLocationsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.titleTv;
      DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.bodyTv;
      DefaultFontTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.locationsRv;
      RecyclerView locationsRv = ViewBindings.findChildViewById(rootView, id);
      if (locationsRv == null) {
        break missingId;
      }

      id = R.id.pickAnotherBtn;
      PepperButton pickAnotherBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickAnotherBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      PepperButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The cast is unchecked, so a root other than a LinearLayout throws a ClassCastException.
      return new DialogLocationsBinding((LinearLayout) rootView, titleTv, bodyTv, locationsRv, pickAnotherBtn, cancelBtn);
    }
    // getResourceName turns the numeric id into its resource name; for example, when only the list
    // is absent, the message ends with the full name of locationsRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
