/*
 * Button handler for the debug localization dialog. Mode 0 saves: it rebuilds
 * PreloadedStrings.overrides from the dialog's field list, keyed by string resource id, then
 * dismisses. Any other mode clears every override and dismisses.
 */
package app.debug.localization;

import android.util.SparseArray;
import android.view.View;

import java.util.List;

import strings.PreloadedStrings;
import checks.Checks;

public final class DialogButtonListener implements View.OnClickListener {

    public final int mode;
    public final DebugLocalizationDialogFragment dialog;

    public DialogButtonListener(DebugLocalizationDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DebugLocalizationDialogFragment dialog = this.dialog;
        switch (mode) {
            case 0: {
                int flag = DebugLocalizationDialogFragment.FLAG_NONE;
                Checks.checkNotNullParameter(dialog, "this$0");
                // With no list yet, nothing is cleared and the dialog stays open.
                List list = (List) dialog.fields.getValue();
                if (list != null) {
                    PreloadedStrings.overrides.clear();
                    // Only values that differ from the bundled string resource are kept as overrides.
                    for (DebugLocalizationField field : (List<DebugLocalizationField>) list) {
                        // Example: bundled text "Pay" edited to "Pay now" is stored under that
                        // resource id; a field left at "Pay" stores nothing, so no override is
                        // kept for it.
                        if (!Checks.areEqual(dialog.getString(field.defaultXmlRes), field.value)) {
                            SparseArray overrides = PreloadedStrings.overrides;
                            String value = field.value;
                            Checks.checkNotNullParameter(value, "value");
                            PreloadedStrings.overrides.put(field.defaultXmlRes, value);
                        }
                    }
                    // dismissAllowingStateLoss still dismisses when state has already been saved.
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            // Reset path: the overrides are emptied without reading the fields.
            default: {
                int flag = DebugLocalizationDialogFragment.FLAG_NONE;
                Checks.checkNotNullParameter(dialog, "this$0");
                PreloadedStrings.overrides.clear();
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
