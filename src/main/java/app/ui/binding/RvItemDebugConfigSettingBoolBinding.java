/*
 * Holds the three views of one Boolean row: the LinearLayout root, the label and the switch. They
 * are set once through the constructor, and getRoot returns the root typed as LinearLayout, so
 * callers need no cast.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * A row of the debug config dialog for a Boolean setting: its name and a switch.
 */
public final class RvItemDebugConfigSettingBoolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fieldNameTv;

  @NonNull
  public final SwitchCompat fieldSettingSwitch;

  public RvItemDebugConfigSettingBoolBinding(@NonNull LinearLayout rootView, @NonNull TextView fieldNameTv, @NonNull SwitchCompat fieldSettingSwitch) {
    this.rootView = rootView;
    this.fieldNameTv = fieldNameTv;
    this.fieldSettingSwitch = fieldSettingSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
