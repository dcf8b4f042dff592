/*
 * Gives typed access to the views of the fragment_enter_field layout. inflate builds the layout
 * and hands its root to bind. bind finds the six required children by id and passes them to the
 * constructor. The constructor also copies three of them into alias fields, so two or three names
 * lead to one view.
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
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

/**
 * View references for the enter-a-value dialog: title, body, input field and two buttons.
 */
public final class FragmentEnterFieldBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever root it receives to LinearLayout, so binding
   * a root of any other type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView bodyTv;

  @NonNull
  public final PepperButton button1;

  /** The same view as {@link #button1}. */
  @NonNull
  public final PepperButton dialogButton1;

  @NonNull
  public final PepperButton button2;

  /** The same view as {@link #button2}. */
  @NonNull
  public final PepperButton dialogButton2;

  @NonNull
  public final PepperEditText inputEt;

  /** The same view as {@link #inputEt}. */
  @NonNull
  public final PepperEditText input;

  @NonNull
  public final PepperTextInputLayout inputEtLay;

  /** The same view as {@link #inputEtLay}. */
  @NonNull
  public final PepperTextInputLayout inputTil;

  /** The same view as {@link #inputEtLay}. */
  @NonNull
  public final PepperTextInputLayout inputLayout;

  @NonNull
  public final CustomFontTextView titleTv;

  /**
   * Each alias field gets the very reference of its source parameter. So inputEt and input, or
   * inputEtLay, inputTil and inputLayout, can be used interchangeably, and a change made through
   * one name shows through the others.
   */
  public FragmentEnterFieldBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView bodyTv, @NonNull PepperButton button1, @NonNull PepperButton button2, @NonNull PepperEditText inputEt, @NonNull PepperTextInputLayout inputEtLay, @NonNull CustomFontTextView titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.button1 = button1;
    this.dialogButton1 = button1;
    this.button2 = button2;
    this.dialogButton2 = button2;
    this.inputEt = inputEt;
    this.input = inputEt;
    this.inputEtLay = inputEtLay;
    this.inputTil = inputEtLay;
    this.inputLayout = inputEtLay;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot is
    // false here; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_enter_field, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static FragmentEnterFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried.
    // The code after the block uses it to name the missing view.
    missingId: {
      id = R.id.bodyTv;
      DefaultFontTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.button1;
      PepperButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      PepperButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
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

      return new FragmentEnterFieldBinding((LinearLayout) rootView, bodyTv, button1, button2, inputEt, inputEtLay, titleTv);
    }
    // Example: if bodyTv and button1 are found but button2 is not, id is R.id.button2 at the
    // break. The message then ends with that id's resource name, of the form package:id/button2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
