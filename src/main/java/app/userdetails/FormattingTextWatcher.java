/*
 * Keeps an input field free of a pattern by deleting each match as soon as the text changes; the
 * two earlier callbacks do nothing.
 */
package app.userdetails;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import kotlin.text.Regex;

public final class FormattingTextWatcher implements TextWatcher {
    public final Regex formatter;

    public final EditText editText;

    public FormattingTextWatcher(Regex formatter, PepperEditText editText) {
        this.formatter = formatter;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        // Strips every part of the input that matches the pattern.
        if (this.formatter.containsMatchIn(String.valueOf(s))) {
            String text = String.valueOf(s);
            int paramMode = UserDetailsFragment.DEFAULT_VALUE;
            String replaced = this.formatter.replace(text, "");
            // setText fires this watcher again, but the cleaned text no longer matches, so the
            // second pass stops at the check above.
            this.editText.setText(replaced);
            // Puts the cursor at the end; example: five characters with one match become four, so
            // the cursor lands at index 4.
            this.editText.setSelection(replaced.length());
        }

    }
}
