package app.debug;

import android.widget.Toast;

import com.dorvono.peppersdk.model.settings.TenantSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to the debug menu's tenant refresh, chosen by kind: 0 the fetched settings replace
 * the stored ones, 1 the failure is shown.
 */
public final class CategoryGroupPair implements Function1<Object, Unit> {
    public final DebugFragment fragment;
    public final int kind;

    public CategoryGroupPair(DebugFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        if (kind == 0) {
            TenantSettings settings = (TenantSettings) value;
            fragment.configDataManager.tenantSettings = settings;
            fragment.getStorageHelper().putObject(settings, "tenant_settings");
            Toast.makeText(fragment.requireContext(), "Tenant settings updated", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.requireContext(), "Tenant settings failed: " + ((Throwable) value).getMessage(), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
