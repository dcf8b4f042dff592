package app.checkin;

import android.content.SharedPreferences;

import app.modules.TemplatedUiSettings;
import com.dorvono.peppersdk.model.view.UIProperties;
import prefs.PrefsWriter;
import kotlin.jvm.internal.Intrinsics;

public final class UiSettingsEditor extends TemplatedUiSettings {
    public final UiSettingsStore uiSettingsStore;

    public UiSettingsEditor(UiSettingsStore uiSettingsStore, UIProperties defaultUiProperties) {
        super(defaultUiProperties);
        Intrinsics.checkNotNullParameter(defaultUiProperties, "defaultUiProperties");
        this.uiSettingsStore = uiSettingsStore;
    }

    /**
     * The field is set before applyColors runs. The same properties are then stored as JSON, and
     * apply() writes them to disk in the background.
     */
    @Override
    public final void bindProperties(UIProperties uiProperties) {
        this.uiProperties = uiProperties;
        this.applyColors();
        UiSettingsStore settingsStore = this.uiSettingsStore;
        SharedPreferences.Editor editor = settingsStore.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        PrefsWriter.putJson(editor, settingsStore.gson, uiProperties);
        editor.apply();
    }
}
