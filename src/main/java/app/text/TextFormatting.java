package app.text;

import app.model.NamedValue;

/**
 * Named arguments for the texts of bill lines.
 */
public final class TextFormatting {
    private TextFormatting() {
    }

    /** Fills the "{{type}}" placeholder with the label of a payment type. */
    public static NamedValue formatLabel(String label) {
        return new NamedValue("type", label);
    }
}
