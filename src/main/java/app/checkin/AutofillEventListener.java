/*
 * An autofill callback with no overrides, so every AutofillManager callback keeps the framework's
 * default behaviour.
 */
package app.checkin;

import android.view.autofill.AutofillManager;

public final class AutofillEventListener extends AutofillManager.AutofillCallback {
}
