/*
 * Binds the debug screen from fragment_debug: a ScrollView containing text views, a switch, a
 * spinner and a set of buttons. inflate builds the tree and passes it to bind, which looks up the
 * fourteen children by id in a fixed order and constructs the binding only if all are found;
 * otherwise it throws, naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;

/**
 * The debug screen: the version, the location override (switch, list and button), the API URLs, the active layout and the option buttons.
 */
public final class DebugBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final SwitchCompat debugSwitch;

  @NonNull
  public final Spinner locationList;

  @NonNull
  public final Button locationButton;

  @NonNull
  public final TextView urlsText;

  @NonNull
  public final TextView layoutText;

  @NonNull
  public final Button optionButton2;

  @NonNull
  public final Button optionButton3;

  @NonNull
  public final Button optionButton4;

  @NonNull
  public final Button optionButton5;

  @NonNull
  public final Button optionButton6;

  @NonNull
  public final Button optionButton7;

  @NonNull
  public final Button optionButton8;

  @NonNull
  public final Button optionButton9;

  /**
   * Fifteen arguments, the root first and then the children in the order bind looks them up; since
   * many share a type (nine Buttons, three TextViews), swapping two of the same type still
   * compiles, so keep the order exact.
   */
  public DebugBinding(@NonNull ScrollView rootView, @NonNull TextView versionText, @NonNull SwitchCompat debugSwitch, @NonNull Spinner locationList, @NonNull Button locationButton, @NonNull TextView urlsText, @NonNull TextView layoutText, @NonNull Button optionButton2, @NonNull Button optionButton3, @NonNull Button optionButton4, @NonNull Button optionButton5, @NonNull Button optionButton6, @NonNull Button optionButton7, @NonNull Button optionButton8, @NonNull Button optionButton9) {
    this.rootView = rootView;
    this.versionText = versionText;
    this.debugSwitch = debugSwitch;
    this.locationList = locationList;
    this.locationButton = locationButton;
    this.urlsText = urlsText;
    this.layoutText = layoutText;
    this.optionButton2 = optionButton2;
    this.optionButton3 = optionButton3;
    this.optionButton4 = optionButton4;
    this.optionButton5 = optionButton5;
    this.optionButton6 = optionButton6;
    this.optionButton7 = optionButton7;
    this.optionButton8 = optionButton8;
    this.optionButton9 = optionButton9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Typed as ScrollView so callers can scroll the root without a cast.
    return rootView;
  }

  @NonNull
  public static DebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters; attaching is a separate step, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children in declaration order and stops at the first missing one, whose id is
   * still in id for the message; if optionButton5 is absent, the error names optionButton5 and
   * optionButton6 through optionButton9 are never searched for.
   */
  @NonNull
  public static DebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }
      id = R.id.debugSwitch;
      // The lookup is typed by the assignment, so a view with this id that is not a SwitchCompat
      // gives ClassCastException rather than the missing-view error.
      SwitchCompat debugSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugSwitch == null) {
        break missingId;
      }
      id = R.id.locationList;
      Spinner locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }
      id = R.id.locationButton;
      Button locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }
      id = R.id.urlsText;
      TextView urlsText = ViewBindings.findChildViewById(rootView, id);
      if (urlsText == null) {
        break missingId;
      }
      id = R.id.layoutText;
      TextView layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }
      // The option buttons are checked in numerical order, each only after all earlier ones were
      // found.
      id = R.id.optionButton2;
      Button optionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton2 == null) {
        break missingId;
      }
      id = R.id.optionButton3;
      Button optionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton3 == null) {
        break missingId;
      }
      id = R.id.optionButton4;
      Button optionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton4 == null) {
        break missingId;
      }
      id = R.id.optionButton5;
      Button optionButton5 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton5 == null) {
        break missingId;
      }
      id = R.id.optionButton6;
      Button optionButton6 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton6 == null) {
        break missingId;
      }
      id = R.id.optionButton7;
      Button optionButton7 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton7 == null) {
        break missingId;
      }
      id = R.id.optionButton8;
      Button optionButton8 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton8 == null) {
        break missingId;
      }
      id = R.id.optionButton9;
      Button optionButton9 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton9 == null) {
        break missingId;
      }
      // Reached only when all fourteen lookups succeeded; the root must be a ScrollView or this
      // cast throws.
      return new DebugBinding((ScrollView) rootView, versionText, debugSwitch, locationList, locationButton, urlsText, layoutText, optionButton2, optionButton3, optionButton4, optionButton5, optionButton6, optionButton7, optionButton8, optionButton9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The throw is reached only through a break, never after the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
