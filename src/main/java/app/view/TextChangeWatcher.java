/*
 * Passes an edit field's text to a callback as a String after each change, with afterTextChanged
 * doing all the work; kind decides how a null Editable becomes text.
 */
package app.view;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher implements TextWatcher {
    public final Function1 callback;
    public final int kind;

    public TextChangeWatcher(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.callback;
                // Kind 0 turns a null Editable into an empty string.
                String obj = editable != null ? editable.toString() : null;
                if (obj == null) {
                    obj = "";
                }
                function1.invoke(obj);
                return;
            case 1:
                // Kind 1 and any other kind use String.valueOf, which turns a null Editable into
                // the text "null".
                this.callback.invoke(String.valueOf(editable));
                return;
            default:
                this.callback.invoke(String.valueOf(editable));
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
