/*
 * Binds DebugLocalizationField items to LocalizationViewHolder rows: the key and XML key as plain
 * text, and the value in an edit box whose changes are written back into the bound field object.
 */
package app.debug.localization;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffAdapter;
import app.view.TextChangeWatcher;
import checks.Checks;

public final class LocalizationAdapter extends DiffAdapter<DebugLocalizationField, RecyclerView.ViewHolder> {

    @Override
    public final long getItemId(int i) {
        // Ids come from hashCode, which includes the editable value, so a row's id changes once
        // its text is edited.
        return ((DebugLocalizationField) getItemAt(i)).hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LocalizationViewHolder localizationViewHolder = (LocalizationViewHolder) viewHolder;
        Checks.checkNotNullParameter(localizationViewHolder, "holder");
        DebugLocalizationField debugLocalizationField = (DebugLocalizationField) getItemAt(i);
        localizationViewHolder.runtimeKeyTextView.setText(debugLocalizationField.key);
        localizationViewHolder.androidXmlKeyTextView.setText(debugLocalizationField.xmlKey);
        TextChangeWatcher textChangeWatcher = localizationViewHolder.textWatcher;
        TextView editText = localizationViewHolder.contentEditText;
        // The old watcher writes into the field of the previous item this holder showed; it has to
        // come off before setText, or the new text would be copied into that old field.
        if (textChangeWatcher != null) {
            editText.removeTextChangedListener(textChangeWatcher);
        }
        editText.setText(debugLocalizationField.value);
        TextChangeWatcher newWatcher = new TextChangeWatcher(text -> { debugLocalizationField.value = String.valueOf(text); return kotlin.Unit.INSTANCE; }, 2);
        if (localizationViewHolder.textWatcher != null) {
            editText.removeTextChangedListener(localizationViewHolder.textWatcher);
        }
        editText.addTextChangedListener(newWatcher);
        // Kept on the holder so the next bind can remove it.
        localizationViewHolder.textWatcher = newWatcher;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Checks.checkNotNullParameter(parent, "parent");
        return new LocalizationViewHolder(parent);
    }
}
