package categories;

import android.view.View;

import app.binding.EnterFieldBottomSheetDialog;
import app.ui.binding.FragmentEnterFieldSheetBinding;

import kotlin.jvm.functions.Function1;

/**
 * Click listener of two screens; kind selects which. Kind 3 is the confirm button of the one-field
 * editor sheet (target the sheet, arg the error text shown for an empty entry); any other kind is a
 * row of the menu category picker (target the picker's listener, arg the row), which hands the
 * row's category to the listener.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object arg;

    public CategoryClickListener(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            EnterFieldBottomSheetDialog dialog = (EnterFieldBottomSheetDialog) target;
            FragmentEnterFieldSheetBinding binding = (FragmentEnterFieldSheetBinding) dialog.getBinding();
            CharSequence entered = binding.inputEt.getText();
            String text = entered != null ? entered.toString().trim() : "";
            // An empty entry stays open with the error, when the sheet was given one.
            if (text.isEmpty() && arg != null) {
                binding.inputTil.setError((String) arg);
                return;
            }
            // The sheet's listener receives the entry; a confirmed close is not logged as dismissed.
            if (dialog.listener instanceof Function1) {
                ((Function1) dialog.listener).invoke(text);
            }
            dialog.dismissHandled = true;
            dialog.dismiss();
            return;
        }
        ((Function1) target).invoke(((CategoryView) arg).getCategory());
    }
}
