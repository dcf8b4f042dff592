/*
 * Holds the "ui_settings" preferences and the Gson used to save UI properties. It also holds two
 * lazily built property sets, default and current, each from a UiPropertiesProvider of a different
 * kind, and registers an observer on the whole process lifecycle.
 */
package app.checkin;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnono.tenants.tenantname.managers.UiSettingsProvider$1;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class UiSettingsStore {
    public final SharedPreferences prefs;
    public final com.google.gson.Gson gson;
    public final ResourceHelper resourceHelper;
    public final Lazy defaultUiProperties2;
    public final Lazy currentUiProperties2;
    /** The same two lazies under the names the providers read them by. */
    public final Lazy<com.dorvono.peppersdk.model.view.UIProperties> defaultUiProperties;
    public final Lazy currentUiProperties;

    public UiSettingsStore(Context context, com.google.gson.Gson gson, ResourceHelper resourceHelper) {
        this.gson = gson;
        this.resourceHelper = resourceHelper;

        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("ui_settings", 0);

        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(new UiSettingsProvider$1(this));
        this.defaultUiProperties2 = LazyKt.lazy(new UiPropertiesProvider(this, 0));
        this.currentUiProperties2 = LazyKt.lazy(new UiPropertiesProvider(this, 1));
        // The aliases share the same Lazy instances, so each set is built once, whichever name is
        // read first.
        this.defaultUiProperties = defaultUiProperties2;
        this.currentUiProperties = currentUiProperties2;
    }
}
