/*
 * A Resources subclass that sends text and plural lookups to LocalizedText once
 * LocalizedText.initialized is true, and to the platform implementation before that. It copies the
 * assets, display metrics and configuration of the Resources it is built from, so lookups it does
 * not override use the same setup. On the LocalizedText path, the formatting overloads fetch the
 * text first and call format only when arguments were passed.
 */
package app.localization;

import android.content.res.Resources;

import java.util.Arrays;
import app.debugconfig.m_2;

public final class LocalizedResources extends Resources {
    public LocalizedResources(Resources resources) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
    }

    @Override
    public final String getQuantityString(int id, int quantity, Object... objArr) {
        m_2.t(objArr, "formatArgs");
        if (LocalizedText.initialized) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
            m_2.t(copyOf, "args");
            CharSequence quantityText = LocalizedText.getQuantityText(id, quantity);
            // With no arguments the text is returned as is and never reaches format, so a stored
            // text such as "100%" comes back unchanged instead of failing in String.format.
            if (copyOf.length != 0) {
                quantityText = LocalizedText.format(quantityText, Arrays.copyOf(copyOf, copyOf.length));
            }
            return quantityText.toString();
        }
        // Until LocalizedText is ready, the platform lookup and the platform's own formatting are
        // used, and no overrides apply.
        String quantityString = super.getQuantityString(id, quantity, Arrays.copyOf(objArr, objArr.length));
        m_2.q(quantityString);
        return quantityString;
    }

    @Override
    public final CharSequence getQuantityText(int id, int quantity) {
        if (!LocalizedText.initialized) {
            CharSequence quantityText = super.getQuantityText(id, quantity);
            m_2.q(quantityText);
            return quantityText;
        }
        // LocalizedText picks the stored singular or plural text and falls back to the app's
        // plural resource when none is stored.
        return LocalizedText.getQuantityText(id, quantity);
    }

    @Override
    public final String getString(int id, Object... objArr) {
        m_2.t(objArr, "formatArgs");
        if (LocalizedText.initialized) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
            m_2.t(copyOf, "args");
            CharSequence charSequence = LocalizedText.getText(id);
            // Same rule as getQuantityString: arguments are applied only when at least one was
            // passed.
            if (copyOf.length != 0) {
                charSequence = LocalizedText.format(charSequence, Arrays.copyOf(copyOf, copyOf.length));
            }
            return charSequence.toString();
        }
        String string = super.getString(id, Arrays.copyOf(objArr, objArr.length));
        m_2.q(string);
        return string;
    }

    @Override
    public final CharSequence getText(int id) {
        if (LocalizedText.initialized) {
            return LocalizedText.getText(id);
        }
        CharSequence text2 = super.getText(id);
        m_2.q(text2);
        return text2;
    }
}
