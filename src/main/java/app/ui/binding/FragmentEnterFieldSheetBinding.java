/*
 * Wraps the fragment_enter_field_sheet layout in typed fields. inflate creates the layout, and
 * bind resolves the four required children by id in a fixed order. The constructor stores them and
 * copies button into confirmBtn and inputEtLay into inputTil, as second names for the same views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

/**
 * View references for the enter-a-value sheet: title, input field and confirm button.
 */
public final class FragmentEnterFieldSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperButton button;

  /** The same view as {@link #button}. */
  @NonNull
  public final PepperButton confirmBtn;

  @NonNull
  public final PepperEditText inputEt;

  @NonNull
  public final PepperTextInputLayout inputEtLay;

  /** The same view as {@link #inputEtLay}. */
  @NonNull
  public final PepperTextInputLayout inputTil;

  @NonNull
  public final CustomFontTextView titleTv;

  public FragmentEnterFieldSheetBinding(@NonNull LinearLayout rootView, @NonNull PepperButton button, @NonNull PepperEditText inputEt, @NonNull PepperTextInputLayout inputEtLay, @NonNull CustomFontTextView titleTv) {
    this.rootView = rootView;
    this.button = button;
    this.confirmBtn = button;
    this.inputEt = inputEt;
    this.inputEtLay = inputEtLay;
    this.inputTil = inputEtLay;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterFieldSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the layout params still come from parent. If attachToParent
    // is true, the root is then added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_field_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static FragmentEnterFieldSheetBinding bind(@NonNull View rootView) {
    int id;
    // The block exits on the first null lookup. Lookups run button, inputEt, inputEtLay, titleTv,
    // and that order decides which id is reported when several are missing.
    missingId: {
      id = R.id.button;
      PepperButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.inputEt;
      PepperEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.inputEtLay;
      PepperTextInputLayout inputEtLay = ViewBindings.findChildViewById(rootView, id);
      if (inputEtLay == null) {
        break missingId;
      }

      id = R.id.titleTv;
      CustomFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a LinearLayout for this
      // cast to pass.
      return new FragmentEnterFieldSheetBinding((LinearLayout) rootView, button, inputEt, inputEtLay, titleTv);
    }
    // Turns the id left over from the failed lookup into its resource name. For example, a missing
    // titleTv after three successful lookups gives a message ending in id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
