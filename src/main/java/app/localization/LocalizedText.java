/*
 * Resolves the app's texts with overrides. getText tries PreloadedStrings.overrides, then the
 * texts LocalizationStorage keeps, then the context's own text. getQuantityText picks a stored
 * singular or plural text before falling back to resources and fills the {{s}}/{{S}} suffixes.
 * Both lookups need storage to be set; without it they reach the m_2.s0 call and a throw. format
 * fills arguments either as {{key}} names or as String.format arguments, and LocalizedResources
 * reads initialized to decide whether to send lookups here.
 */
package app.localization;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.Locale;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.Pair;

import app.model.NamedValue;

import strings.PreloadedStrings;

import text.TemplateBuilder;
import ql.o_2;
import app.debugconfig.m_2;

public final class LocalizedText {
    public static boolean initialized;
    public static LocalizationStorage storage;
    public static final LocalizedText INSTANCE = new LocalizedText();

    // Named values fill "{{key}}" placeholders; any other arguments use String.format
    public static String format(CharSequence charSequence, Object... objArr) {
        // Every argument must be a NamedValue: a single plain value among named ones sends all of
        // them to String.format. An empty array counts as all named, so the text comes back
        // unchanged.
        boolean allNamed = true;
        for (Object arg : objArr) {
            if (!(arg instanceof NamedValue)) {
                allNamed = false;
                break;
            }
        }
        if (allNamed) {
            String charSequence2 = charSequence.toString();
            for (Object arg : objArr) {
                if (arg instanceof NamedValue) {
                    NamedValue namedValue = (NamedValue) arg;
                    // Each key is replaced wherever it occurs, matching case (ignoreCase is
                    // false). For example, key "n" with label "5" turns "{{n}} items" into "5
                    // items".
                    charSequence2 = StringsKt.replace(charSequence2, TemplateBuilder.concat("{{", namedValue.key, "}}"), namedValue.label, false);
                }
            }
            return charSequence2;
        }
        String format = String.format(Locale.getDefault(), charSequence.toString(), Arrays.copyOf(objArr, objArr.length));
        m_2.s(format, "format(...)");
        return format;
    }

    public static CharSequence getQuantityText(int id, int quantity) {
        CharSequence charSequence;
        LocalizationStorage localizationStorage = storage;
        if (localizationStorage != null) {
            Pair pair = (Pair) localizationStorage.quantityOverrides.get(id);
            CharSequence charSequence2 = null;
            if (pair != null) {
                CharSequence charSequence3 = (CharSequence) pair.getFirst();
                CharSequence charSequence4 = (CharSequence) pair.getSecond();
                // Quantities 1 and -1 take the first text of the pair and every other value takes
                // the second; for example, 0 and 2 both take the second.
                if (quantity == -1 || quantity == 1) {
                    charSequence = charSequence3;
                } else {
                    charSequence = charSequence4;
                }
                // When the chosen slot is empty, the app's plural resource is used instead, so a
                // stored pair may supply only one of the two forms.
                if (charSequence == null) {
                    CharSequence quantityText = localizationStorage.context.getResources().getQuantityText(id, quantity);
                    m_2.s(quantityText, "getQuantityText(...)");
                    charSequence2 = quantityText;
                } else {
                    charSequence2 = charSequence;
                }
            }
            // There is no stored pair for this id, so the app's own plural resource is used.
            if (charSequence2 == null) {
                charSequence2 = localizationStorage.context.getResources().getQuantityText(id, quantity);
                m_2.s(charSequence2, "getQuantityText(...)");
            }
            // For any quantity but 1, {{s}} becomes "s" and {{S}} becomes "S"; for 1 both become
            // empty. For example, "item{{s}}" with 3 gives "items". Here only 1 counts as
            // singular, so -1 gets the suffix. The {{S}} replacement runs only when this check
            // passes.
            if (o_2.J1(charSequence2, "{{s}}", true)) {
                String str = new Regex("\\{\\{s\\}\\}").replace(charSequence2, quantity == 1 ? "" : "s");
                return new Regex("\\{\\{S\\}\\}").replace(str, quantity != 1 ? "S" : "");
            }
            return charSequence2;
        }
        m_2.s0("storage");
        throw null;
    }

    public static CharSequence getText(int id) {
        CharSequence charSequence;
        SparseArray sparseArray = PreloadedStrings.overrides;
        // Preloaded overrides are checked first and win over the stored ones, and they answer even
        // while storage is null.
        if (sparseArray.indexOfKey(id) >= 0) {
            Object obj = sparseArray.get(id);
            m_2.s(obj, "get(...)");
            return (String) obj;
        }
        LocalizationStorage localizationStorage = storage;
        if (localizationStorage != null) {
            CharSequence charSequence2 = (CharSequence) localizationStorage.textOverrides.get(id);
            if (charSequence2 == null) {
                // Falls back to the text from the application context that LocalizationStorage
                // keeps.
                charSequence = localizationStorage.context.getText(id);
                m_2.s(charSequence, "getText(...)");
            } else {
                charSequence = charSequence2;
            }
            return charSequence;
        }
        m_2.s0("storage");
        throw null;
    }
}
