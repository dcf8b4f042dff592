package app.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import apicore.ApiConfig;
import app.model.NamedValue;
import checkin.MarkdownType;

/**
 * Named arguments for localized strings: each fills the "{{key}}" placeholder of its name in a
 * text read through LocalizedResources, e.g. amountField("£5.00") fills "{{amount}}".
 */
public final class MiscUtils {

    private static NamedValue field(String key, Object value) {
        return new NamedValue(key, String.valueOf(value));
    }

    public static NamedValue amountField(Object amount) {
        return field("amount", amount);
    }

    public static NamedValue balanceField(Object balance) {
        return field("balance", balance);
    }

    public static NamedValue priceField(Object price) {
        return field("price", price);
    }

    public static NamedValue quantityField(Object quantity) {
        return field("quantity", quantity);
    }

    public static NamedValue countField(Object count) {
        return field("count", count);
    }

    public static NamedValue orderNumberField(Object orderNumber) {
        return field("orderNumber", orderNumber);
    }

    public static NamedValue checkIdField(Object checkId) {
        return field("checkId", checkId);
    }

    public static NamedValue applicationNameField(Object applicationName) {
        return field("applicationName", applicationName);
    }

    /** Minutes until the order is started. */
    public static NamedValue fromField(Object minutes) {
        return field("from", minutes);
    }

    /** Minutes until the order is ready. */
    public static NamedValue toField(Object minutes) {
        return field("to", minutes);
    }

    public static NamedValue timeField(Object time) {
        return field("time", time);
    }

    public static NamedValue formatTitle(Object title) {
        return field("title", title);
    }

    // The sheet is reached by class name, so this helper does not tie this class to the sheet's
    // own dependencies.

    /** The sheet that shows one of the app's markdown documents, named by its "type" argument. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F newInfoSheet(MarkdownType type) {
        Fragment sheet = new FragmentFactory().instantiate(MiscUtils.class.getClassLoader(), "app.markdown.MarkdownFragment");
        Bundle arguments = new Bundle(1);
        arguments.putSerializable("type", type);
        sheet.setArguments(arguments);
        return (F) sheet;
    }

    /** newInfoSheet under the name the about screen's actions (UiActionHandler) call. */
    public static <F extends Fragment> F newMarkdownFragment(MarkdownType type) {
        return newInfoSheet(type);
    }

    /**
     * The user's avatar image: the "users/{id}" route of the API's current base URL, with
     * "/avatar" (AvatarManager loads and evicts it; the bill and order lists show it).
     */
    public static String avatarUrl(String userId) {
        String base = ApiConfig.current.baseUrl;
        return (base.endsWith("/") ? base : base + "/") + "users/" + userId + "/avatar";
    }
}
