package prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/** Writes the UI properties as JSON under "ui_props", the key UiPropertiesProvider reads. */
public final class PrefsWriter {

    private PrefsWriter() {
    }

    public static void putJson(SharedPreferences.Editor editor, Gson gson, Object uiProperties) {
        editor.putString("ui_props", gson.toJson(uiProperties));
    }
}
