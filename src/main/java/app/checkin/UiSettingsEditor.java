/*
 * Applies new UI properties and persists them: bindProperties swaps the active properties,
 * reapplies the colors, then writes the properties as JSON into the store's shared preferences.
 */
package app.checkin;

import android.content.SharedPreferences;

import app.modules.TemplatedUiSettings;
import com.dorvono.peppersdk.model.view.UIProperties;
import prefs.PrefsWriter;
import checks.NullChecks;

public final class UiSettingsEditor extends TemplatedUiSettings {
    public final UiSettingsStore uiSettingsStore;

    public UiSettingsEditor(UiSettingsStore uiSettingsStore, UIProperties defaultUiProperties) {
        super(defaultUiProperties);
        NullChecks.checkParameter(defaultUiProperties, "defaultUiProperties");
        this.uiSettingsStore = uiSettingsStore;
    }

    @Override
    public final void bindProperties(UIProperties uiProperties) {
        this.uiProperties = uiProperties;
        this.applyColors();
        UiSettingsStore settingsStore = this.uiSettingsStore;
        SharedPreferences.Editor editor = settingsStore.prefs.edit();
        NullChecks.checkExpression(editor, "edit(...)");
        PrefsWriter.putJson(editor, settingsStore.gson, uiProperties);
        // apply() writes to disk in the background, so the in-memory colors change before the save
        // finishes.
        editor.apply();
    }
}
