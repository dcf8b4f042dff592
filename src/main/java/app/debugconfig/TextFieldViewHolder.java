/*
 * View holder for a text-entry debug-setting row; it is inflated through IntItemBindingInflater
 * and keeps the row's name label and edit box for the adapter to fill.
 */
package app.debugconfig;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.binding.RvItemDebugConfigSettingIntBinding;
import app.view.TextChangeWatcher;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldViewHolder extends BaseFieldViewHolder {
    /**
     * Neither final nor set by the constructor, so it stays null until it is assigned from
     * outside.
     */
    public TextChangeWatcher settingsItem;
    public final TextView nameView;
    public final EditText editView;

    public TextFieldViewHolder(ViewGroup viewGroup) {
        super(viewGroup, IntItemBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The cast is valid only because super was given IntItemBindingInflater, which yields this
        // binding type.
        TextView textView = ((RvItemDebugConfigSettingIntBinding) this.binding).fieldNameTv;
        Intrinsics.checkNotNullExpressionValue(textView, "fieldNameTv");
        this.nameView = textView;
        EditText editText = ((RvItemDebugConfigSettingIntBinding) this.binding).fieldSettingEt;
        RuntimeChecks.checkNotNullExpressionValue(editText, "fieldSettingEt");
        this.editView = editText;
    }
}
