package binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * View references for the custom tip dialog: a title, the amount field in its input layout, and
 * the cancel and apply buttons, with the vertical LinearLayout as root. Built by
 * binding.DialogEnterCustomTipBindingInflater.
 */
public final class DialogEnterCustomTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperButton applyBtn;

  @NonNull
  public final PepperButton cancelBtn;

  @NonNull
  public final MoneyEditText customTipEt;

  @NonNull
  public final TextInputLayout customTipEtLay;

  @NonNull
  public final CustomFontTextView titleTv;

  public DialogEnterCustomTipBinding(@NonNull LinearLayout rootView, @NonNull PepperButton applyBtn,
      @NonNull PepperButton cancelBtn, @NonNull MoneyEditText customTipEt,
      @NonNull TextInputLayout customTipEtLay, @NonNull CustomFontTextView titleTv) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.cancelBtn = cancelBtn;
    this.customTipEt = customTipEt;
    this.customTipEtLay = customTipEtLay;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
