/*
 * Row holder for the debug localization list: it inflates the row binding through
 * RvItemDebugLocalizationInflater and keeps the runtime-key label, the XML-key label and the value
 * edit box as fields.
 */
package app.debug.localization;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import adapter.BindingViewHolder;
import app.ui.binding.RvItemDebugLocalizationBinding;
import app.view.TextChangeWatcher;
import checks.Checks;

public final class LocalizationViewHolder extends BindingViewHolder {

    /**
     * The watcher the adapter last attached to contentEditText, or null before the first bind; the
     * adapter swaps it on every bind.
     */
    public TextChangeWatcher textWatcher;
    public final TextView runtimeKeyTextView;
    public final TextView androidXmlKeyTextView;
    public final EditText contentEditText;

    public LocalizationViewHolder(ViewGroup parent) {
        // Java requires super first, so the row is inflated before parent is checked.
        super(parent, RvItemDebugLocalizationInflater.INSTANCE);
        Checks.checkNotNullParameter(parent, "parent");

        TextView runtimeKeyTextView = ((RvItemDebugLocalizationBinding) this.binding).runtimeKeyTv;
        Checks.checkNotNullExpressionValue(runtimeKeyTextView, "runtimeKeyTv");
        this.runtimeKeyTextView = runtimeKeyTextView;

        TextView androidXmlKeyTextView = ((RvItemDebugLocalizationBinding) this.binding).androidXmlKeyTv;
        Checks.checkNotNullExpressionValue(androidXmlKeyTextView, "androidXmlKeyTv");
        this.androidXmlKeyTextView = androidXmlKeyTextView;

        EditText contentEditText = ((RvItemDebugLocalizationBinding) this.binding).contentEt;
        Checks.checkNotNullExpressionValue(contentEditText, "contentEt");
        this.contentEditText = contentEditText;
    }
}
