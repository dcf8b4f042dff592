/*
 * Gives typed access to the debug localization dialog's views. inflate builds the layout and
 * passes its root to bind. bind finds the list and the two buttons by id and returns a binding
 * holding them, or throws and names the first id it could not find. The fields are final and are
 * set only in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * View references for the debug localization dialog: the list of texts and its save and reset
 * buttons, with a LinearLayout as root.
 */
public final class DialogDebugLocalizationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView localizationList;

  @NonNull
  public final PepperButton saveButton;

  @NonNull
  public final PepperButton resetButton;

  public DialogDebugLocalizationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView localizationList, @NonNull PepperButton saveButton,
      @NonNull PepperButton resetButton) {
    this.rootView = rootView;
    this.localizationList = localizationList;
    this.saveButton = saveButton;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebugLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached here, so the parent's layout
    // parameters are applied while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.dialog_debug_localization, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the three children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static DialogDebugLocalizationBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it is the missing one, which the code after the
    // block turns into a name.
    int id;
    missingId: {
      id = R.id.localizationList;
      RecyclerView localizationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (localizationList == null) {
        break missingId;
      }

      id = R.id.saveButton;
      PepperButton saveButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      PepperButton resetButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws a
      // ClassCastException here.
      return new DialogDebugLocalizationBinding((LinearLayout) rootView, localizationList,
          saveButton, resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
