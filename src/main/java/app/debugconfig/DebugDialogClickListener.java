/*
 * Handles the two buttons of the debug-settings dialog, choosing the behaviour by the action
 * number given at construction. Apply walks the adapter's current list, whose FieldData values the
 * row widgets have edited in place. For each row it stores the value in DebugConfigStore.overrides
 * when the value is non-null and differs from what resolveValue returns for that field. Every
 * other action empties the overrides map. Both paths then close the dialog with
 * dismissAllowingStateLoss, which does not fail when the fragment state is already saved.
 */
package app.debugconfig;

import android.view.View;

import app.checkin.TenantConfig;
import app.debugconfig.field.DebugConfigField;
import app.debugconfig.field.DebugConfigStore;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class DebugDialogClickListener implements View.OnClickListener {
    public final int action;
    public final DebugConfigSettingsDialogFragment dialog;

    public DebugDialogClickListener(DebugConfigSettingsDialogFragment debugConfigSettingsDialogFragment, int i) {
        this.action = i;
        this.dialog = debugConfigSettingsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        DebugConfigSettingsDialogFragment debugConfigSettingsDialogFragment = this.dialog;
        // Only 0 selects Apply; 1 and every other value fall to the reset branch.
        switch (i) {
            case 0: {
                // Store every value that differs from the configured one as an override
                int stable = DebugConfigSettingsDialogFragment.$stable;
                RuntimeChecks.checkNotNullParameter(debugConfigSettingsDialogFragment, "this$0");
                List list = ((DebugConfigAdapter) debugConfigSettingsDialogFragment.adapter.getValue()).differ.getCurrentList();
                RuntimeChecks.checkNotNullExpressionValue(list, "getCurrentList(...)");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    FieldData fieldData = (FieldData) it.next();
                    DebugConfigField debugConfigField = fieldData.field;
                    Object obj = fieldData.value;
                    LinkedHashMap linkedHashMap = DebugConfigStore.overrides;
                    TenantConfig configDataManager = debugConfigSettingsDialogFragment.configDataManager;
                    if (configDataManager == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("configDataManager");
                        throw null;
                    }
                    // Example: a flag that resolves to false and was toggled to true is stored as
                    // true, while a row still at false, or one holding null, leaves that field's
                    // map entry untouched.
                    if (!RuntimeChecks.areEqual(DebugConfigStore.resolveValue(debugConfigField, configDataManager), obj) && obj != null) {
                        DebugConfigStore.overrides.put(debugConfigField, obj);
                    }
                }
                debugConfigSettingsDialogFragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                // Drop all overrides
                int stable = DebugConfigSettingsDialogFragment.$stable;
                RuntimeChecks.checkNotNullParameter(debugConfigSettingsDialogFragment, "this$0");
                // Clearing the map drops every override in one step; the rows on screen are not
                // reset, but the dialog closes right after.
                DebugConfigStore.overrides.clear();
                debugConfigSettingsDialogFragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
