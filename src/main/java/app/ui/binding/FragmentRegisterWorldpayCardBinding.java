/*
 * Binds the card registration form layout. inflate builds the view tree and bind looks up thirteen
 * child views by id and hands them to the constructor. The constructor stores them and assigns
 * four of them again under second names: cardNumberTil, cvvTil, expTil and subtitleTv. Only the
 * three-argument inflate exists here, so callers always pass a parent, which may be null, and an
 * attach flag. Any missing view makes bind throw instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

/**
 * View references for the card registration form: title, explanation, card number, expiry and CVV fields, the buttons and a progress bar.
 */
public final class FragmentRegisterWorldpayCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id addCardBtn.
   */
  @NonNull
  public final PepperButton addCardBtn;

  @NonNull
  public final LinearLayout additionalButtonsContainer;

  @NonNull
  public final PepperButton cancelBtn;

  /**
   * The card number text field. Its wrapping layout is cardNumberEtLay, which is also reachable as
   * cardNumberTil.
   */
  @NonNull
  public final PepperEditText cardNumberEt;

  @NonNull
  public final PepperTextInputLayout cardNumberEtLay;

  /** The same view as {@link #cardNumberEtLay}. */
  @NonNull
  public final PepperTextInputLayout cardNumberTil;

  @NonNull
  public final PepperEditText cvvEt;

  @NonNull
  public final PepperTextInputLayout cvvEtLay;

  /** The same view as {@link #cvvEtLay}. */
  @NonNull
  public final PepperTextInputLayout cvvTil;

  @NonNull
  public final PepperEditText expEt;

  @NonNull
  public final PepperTextInputLayout expEtLay;

  /** The same view as {@link #expEtLay}. */
  @NonNull
  public final PepperTextInputLayout expTil;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DefaultFontTextView registerCardExplanationTv;

  /** The same view as {@link #registerCardExplanationTv}. */
  @NonNull
  public final DefaultFontTextView subtitleTv;

  @NonNull
  public final PepperButton scanCardBtn;

  @NonNull
  public final DefaultFontTextView titleTv;

  /**
   * Parameters follow the order in which bind looks the views up. Each alias gets the same
   * reference as its source, so an alias and its source always refer to one view.
   */
  public FragmentRegisterWorldpayCardBinding(@NonNull LinearLayout rootView, @NonNull PepperButton addCardBtn, @NonNull LinearLayout additionalButtonsContainer, @NonNull PepperButton cancelBtn, @NonNull PepperEditText cardNumberEt, @NonNull PepperTextInputLayout cardNumberEtLay, @NonNull PepperEditText cvvEt, @NonNull PepperTextInputLayout cvvEtLay, @NonNull PepperEditText expEt, @NonNull PepperTextInputLayout expEtLay, @NonNull ProgressBar progressBar, @NonNull DefaultFontTextView registerCardExplanationTv, @NonNull PepperButton scanCardBtn, @NonNull DefaultFontTextView titleTv) {
    this.rootView = rootView;
    this.addCardBtn = addCardBtn;
    this.additionalButtonsContainer = additionalButtonsContainer;
    this.cancelBtn = cancelBtn;
    this.cardNumberEt = cardNumberEt;
    this.cardNumberEtLay = cardNumberEtLay;
    this.cardNumberTil = cardNumberEtLay;
    this.cvvEt = cvvEt;
    this.cvvEtLay = cvvEtLay;
    this.cvvTil = cvvEtLay;
    this.expEt = expEt;
    this.expEtLay = expEtLay;
    this.expTil = expEtLay;
    this.progressBar = progressBar;
    this.registerCardExplanationTv = registerCardExplanationTv;
    this.subtitleTv = registerCardExplanationTv;
    this.scanCardBtn = scanCardBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterWorldpayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it. Passing
    // parent to inflate only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_register_worldpay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static FragmentRegisterWorldpayCardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Every null lookup breaks out of this block, which skips the constructor and reaches the
    // throw.
    missingId: {
      id = R.id.addCardBtn;
      // findChildViewById is generic, so the result takes the declared type. A view of another
      // type with this id fails with ClassCastException at this assignment, and the same holds for
      // each lookup below.
      PepperButton addCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCardBtn == null) {
        break missingId;
      }

      id = R.id.additionalButtonsContainer;
      LinearLayout additionalButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalButtonsContainer == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      PepperButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The lookups run in order of their id names, and for each field the edit text is checked
      // before its layout.
      id = R.id.cardNumberEt;
      PepperEditText cardNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEt == null) {
        break missingId;
      }

      id = R.id.cardNumberEtLay;
      PepperTextInputLayout cardNumberEtLay = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEtLay == null) {
        break missingId;
      }

      id = R.id.cvvEt;
      PepperEditText cvvEt = ViewBindings.findChildViewById(rootView, id);
      if (cvvEt == null) {
        break missingId;
      }

      id = R.id.cvvEtLay;
      PepperTextInputLayout cvvEtLay = ViewBindings.findChildViewById(rootView, id);
      if (cvvEtLay == null) {
        break missingId;
      }

      id = R.id.expEt;
      PepperEditText expEt = ViewBindings.findChildViewById(rootView, id);
      if (expEt == null) {
        break missingId;
      }

      id = R.id.expEtLay;
      PepperTextInputLayout expEtLay = ViewBindings.findChildViewById(rootView, id);
      if (expEtLay == null) {
        break missingId;
      }

      // The progress bar is required like the other views, so a layout without it cannot be bound.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registerCardExplanationTv;
      DefaultFontTextView registerCardExplanationTv = ViewBindings.findChildViewById(rootView, id);
      if (registerCardExplanationTv == null) {
        break missingId;
      }

      id = R.id.scanCardBtn;
      PepperButton scanCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanCardBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root must be a LinearLayout, or
      // the cast throws.
      return new FragmentRegisterWorldpayCardBinding((LinearLayout) rootView, addCardBtn, additionalButtonsContainer, cancelBtn, cardNumberEt, cardNumberEtLay, cvvEt, cvvEtLay, expEt, expEtLay, progressBar, registerCardExplanationTv, scanCardBtn, titleTv);
    }
    // getResourceName turns the int id into its resource name for the message. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
