package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A row of the debug config dialog for a number setting: its name and a number field.
 */
public final class RvItemDebugConfigSettingIntBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fieldNameTv;

  @NonNull
  public final EditText fieldSettingEt;

  public RvItemDebugConfigSettingIntBinding(@NonNull LinearLayout rootView, @NonNull TextView fieldNameTv, @NonNull EditText fieldSettingEt) {
    this.rootView = rootView;
    this.fieldNameTv = fieldNameTv;
    this.fieldSettingEt = fieldSettingEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
