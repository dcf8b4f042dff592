package app.autofill;

import android.os.Build;
import android.view.View;

/** Autofill helpers for the credential screens. */
public final class AutofillUtils {
    private AutofillUtils() {
    }

    /**
     * Marks the view and its children as important for autofill, so the framework offers the
     * one-time codes it reads from messages. Autofill exists from API 26; older devices do nothing.
     */
    public static void setAutofillEnabled(View view) {
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        }
    }
}
