/*
 * Dialog that lists every DebugConfigField with its current resolved value and offers Apply and
 * Reset buttons. When the views are set up, it builds one FieldData row per field and submits the
 * list to a DebugConfigAdapter. The row widgets then edit those rows in place, and the button
 * listeners read the same list back. configDataManager must be injected before initViews runs; the
 * Hilt base class does this on attach.
 */
package app.debugconfig;

import app.checkin.TenantConfig;
import app.debugconfig.field.DebugConfigField;
import app.debugconfig.field.DebugConfigStore;
import kotlin.jvm.functions.Function3;
import app.ui.binding.DebugConfigSettingsBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

public final class DebugConfigSettingsDialogFragment extends HiltBaseFragment<DebugConfigSettingsBinding> {
    public static final int $stable = 0;
    public TenantConfig configDataManager;
    public final String tag = "DebugConfigSettingsDialogFragment";
    /**
     * initViews reads this value twice, once to attach the adapter and once to submit rows, so
     * both reads must give the same adapter or the rows go to one that is not on screen.
     */
    public final LazyValue adapter = g3_2.G(DebugConfigAdapter::new);

    @Override
    public final Function3 getInflater() {
        return DebugConfigSettingsInflater.INSTANCE;
    }

    @Override
    public final String getScreenName() {
        return this.tag;
    }

    @Override
    public final void initViews() {
        DebugConfigSettingsBinding binding = getBinding();
        LazyValue lazyValue = this.adapter;
        binding.recyclerView.setAdapter((DebugConfigAdapter) lazyValue.getValue());
        DebugConfigAdapter debugConfigAdapter = (DebugConfigAdapter) lazyValue.getValue();
        // There is one row per constant, in declaration order, and the list is sized to that count
        // up front.
        DebugConfigField[] values = DebugConfigField.values();
        ArrayList arrayList = new ArrayList(values.length);
        int i = 0;
        int length = values.length;
        while (i < length) {
            DebugConfigField debugConfigField = values[i];
            LinkedHashMap linkedHashMap = DebugConfigStore.overrides;
            TenantConfig configDataManager = this.configDataManager;
            if (configDataManager == null) {
                // The throw null stops execution here even if the helper returned, so a missing
                // injection never reaches resolveValue.
                RuntimeChecks.throwUninitializedPropertyAccessException("configDataManager");
                throw null;
            }
            arrayList.add(new FieldData(debugConfigField, DebugConfigStore.resolveValue(debugConfigField, configDataManager)));
            i++;
        }
        debugConfigAdapter.submitList(arrayList);
        DebugConfigSettingsBinding binding2 = getBinding();
        // Action 0 applies the edited values as overrides and action 1 clears all overrides; both
        // then dismiss the dialog.
        DebugDialogClickListener debugDialogClickListener = new DebugDialogClickListener(this, 0);
        binding2.applyButton.setOnClickListener(debugDialogClickListener);
        DebugConfigSettingsBinding binding3 = getBinding();
        DebugDialogClickListener debugDialogClickListener2 = new DebugDialogClickListener(this, 1);
        binding3.resetButton.setOnClickListener(debugDialogClickListener2);
    }
}
