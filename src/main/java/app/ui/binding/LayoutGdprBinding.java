package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.itsu.R;

/**
 * The card of a sign-up form with a body text, a terms text and two inputs. In layout_gdpr the
 * inputs are the use-data consent switch (gdprUseData) and the marketing switch (inputView); in
 * layout_sign_up_date they are the date of birth field's layout and the field itself. The views are
 * typed View because the two layouts hold different kinds; the other names are the same views as
 * the consent screens call them.
 */
public final class LayoutGdprBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View bodyText;

  @NonNull
  public final View termsText;

  @NonNull
  public final View gdprUseData;

  @NonNull
  public final View inputView;

  @NonNull
  public final View gdprMarketing;

  @NonNull
  public final View consentSwitch;

  @NonNull
  public final View marketingSwitch;

  @NonNull
  public final View gdprBody;

  @NonNull
  public final View termsSwitch;

  public LayoutGdprBinding(@NonNull View rootView, @NonNull View bodyText, @NonNull View termsText,
      @NonNull View gdprUseData, @NonNull View inputView) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.termsText = termsText;
    this.gdprUseData = gdprUseData;
    this.inputView = inputView;
    this.gdprMarketing = inputView;
    this.consentSwitch = gdprUseData;
    this.marketingSwitch = inputView;
    this.gdprBody = bodyText;
    this.termsSwitch = gdprUseData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGdprBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyText;
      View bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }
      id = R.id.termsText;
      View termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }
      id = R.id.gdprUseData;
      View gdprUseData = ViewBindings.findChildViewById(rootView, id);
      if (gdprUseData == null) {
        break missingId;
      }
      id = R.id.inputView;
      View inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }
      return new LayoutGdprBinding(rootView, bodyText, termsText, gdprUseData, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
