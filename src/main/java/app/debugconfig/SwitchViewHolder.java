/*
 * View holder for a boolean debug-setting row; it inflates the row binding through
 * BoolItemBindingInflater and keeps the row's name label and switch for the adapter to fill.
 */
package app.debugconfig;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.RvItemDebugConfigSettingBoolBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchViewHolder extends BaseFieldViewHolder {
    public final TextView nameView;
    public final SwitchCompat switchView;

    public SwitchViewHolder(ViewGroup viewGroup) {
        super(viewGroup, BoolItemBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The cast holds only because super was given BoolItemBindingInflater, which yields this
        // binding type.
        TextView textView = ((RvItemDebugConfigSettingBoolBinding) this.binding).fieldNameTv;
        Intrinsics.checkNotNullExpressionValue(textView, "fieldNameTv");
        this.nameView = textView;
        SwitchCompat switchCompat = ((RvItemDebugConfigSettingBoolBinding) this.binding).fieldSettingSwitch;
        RuntimeChecks.checkNotNullExpressionValue(switchCompat, "fieldSettingSwitch");
        this.switchView = switchCompat;
    }
}
