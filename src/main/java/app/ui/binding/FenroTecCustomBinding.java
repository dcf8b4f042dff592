/*
 * Holds the six child views of the custom bill split layout plus its root. inflate builds the tree
 * and bind finds each child by id before the constructor stores it, failing with a
 * NullPointerException that names the first absent id. Fields carry general names such as
 * amountEdit, secondaryText and doneButton, while the three getters return some of those same
 * views under names matching their ids.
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
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The custom split screen: the amount to pay, the balance it is checked against and the confirm button.
 */
public final class FenroTecCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id amountEt; getAmountEt returns this same field.
   */
  @NonNull
  public final MoneyEditText amountEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * secondaryText is the view with id balanceTv, so this field and getBalanceTv are one view.
   */
  @NonNull
  public final DefaultFontTextView secondaryText;

  /**
   * doneButton is the view with id confirmBtn and is what getConfirmBtn returns.
   */
  @NonNull
  public final PepperButton doneButton;

  @NonNull
  public final DefaultFontTextView subtitleText;

  @NonNull
  public final CustomFontTextView titleText;

  /**
   * Parameters follow bind's lookup order; the three DefaultFontTextView and CustomFontTextView
   * texts are easy to swap, since two share a type.
   */
  public FenroTecCustomBinding(@NonNull LinearLayout rootView, @NonNull MoneyEditText amountEdit, @NonNull TextInputLayout inputLayout, @NonNull DefaultFontTextView secondaryText, @NonNull PepperButton doneButton, @NonNull DefaultFontTextView subtitleText, @NonNull CustomFontTextView titleText) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.inputLayout = inputLayout;
    this.secondaryText = secondaryText;
    this.doneButton = doneButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenroTecCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenroTecCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself when asked, so bind always gets
    // the layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bill_split_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static FenroTecCustomBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which after a break is the one that failed.
    int id;
    missingId: {
      id = R.id.amountEt;
      MoneyEditText amountEdit = (MoneyEditText) ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.amountEtLay;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      DefaultFontTextView secondaryText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      PepperButton doneButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      DefaultFontTextView subtitleText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // titleTv is also looked up by FenroTecBinding; each binding searches only under its own
      // root, so the shared id does not mix the screens up.
      id = R.id.titleTv;
      CustomFontTextView titleText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new FenroTecCustomBinding((LinearLayout) rootView, amountEdit, inputLayout, secondaryText, doneButton, subtitleText, titleText);
    }
    // Example: with amountEtLay absent, amountEt is found, the second lookup breaks, and the
    // message names amountEtLay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The confirm button, under its id's name. */
  @NonNull
  public PepperButton getConfirmBtn() {
    return doneButton;
  }

  /** The balance text, under its id's name. */
  @NonNull
  public DefaultFontTextView getBalanceTv() {
    return secondaryText;
  }

  /** The amount field, under its id's name. */
  @NonNull
  public MoneyEditText getAmountEt() {
    return amountEdit;
  }
}
