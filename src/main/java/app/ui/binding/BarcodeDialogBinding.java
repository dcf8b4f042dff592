/*
 * Binds the barcode dialog from dialog_barcode: a LinearLayout holding a title, a description, a
 * code image and a finish button. inflate builds the tree, optionally adds it to a parent and
 * passes it to bind, which finds the four views by id and constructs the binding. The constructor
 * stores the finish button twice, under two field names.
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
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * View references for the barcode dialog: title, description, code image and finish button.
 */
public final class BarcodeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final DefaultFontTextView description;

  @NonNull
  public final PepperButton finishButton;

  /** The same view as {@link #finishButton}. */
  @NonNull
  public final PepperButton button;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Takes five views but fills six fields; the argument order matches the lookup order in bind.
   */
  public BarcodeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView codeImage, @NonNull DefaultFontTextView description, @NonNull PepperButton finishButton, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.codeImage = codeImage;
    this.description = description;
    this.finishButton = finishButton;
    this.button = finishButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only this three-argument overload exists, so callers always state the parent and whether to
    // attach; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static BarcodeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves id naming the view not found;
      // for example, a missing description stops the search before finishButton and title are
      // tried.
      id = R.id.codeImage;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.description;
      DefaultFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.finishButton;
      PepperButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new BarcodeDialogBinding((LinearLayout) rootView, codeImage, description, finishButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
