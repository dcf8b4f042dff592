package app.text;

import app.model.NamedValue;

/** Values for the named placeholders of the app's texts. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** The tenant's name for a text's {tenantName} placeholder. */
    public static NamedValue format(String tenantName) {
        return new NamedValue("tenantName", tenantName);
    }
}
