package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.model.NamedValue;
import app.order.OrderingUIFocusAction;
import checkin.MarkdownType;
import com.dorvono.peppersdk.model.order.OrderMode;
import com.dorvono.peppersdk.model.order.OrderType;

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

    // The two screens below are reached by class name, so these helpers do not tie this class to
    // the screens' own dependencies.

    /**
     * The intent that opens the ordering screens at a location: a pre-order, or an order to the
     * given table (tableName is where it is brought). orderId resumes an order; the focus action
     * names a product or category to show first. defaultsMask marks the arguments the caller left
     * at their defaults, which arrive as null here anyway.
     */
    public static Intent createPreOrderIntent(Context context, OrderType type, String locationId, String tableId,
            String tableName, String orderId, OrderingUIFocusAction action, int defaultsMask) {
        Intent intent = new Intent().setClassName(context,
                "com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity");
        intent.putExtra("location", locationId);
        intent.putExtra("mode", type == OrderType.ORDER_TO_TABLE ? OrderMode.ORDER_TO_TABLE : OrderMode.PREORDER);
        intent.putExtra("tableId", tableId);
        intent.putExtra("deliveryLocation", tableName);
        intent.putExtra("order_id", orderId);
        intent.putExtra("focusAction", action);
        return intent;
    }

    /** The sheet that shows one of the app's markdown documents, named by its "type" argument. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F newInfoSheet(MarkdownType type) {
        Fragment sheet = new FragmentFactory().instantiate(MiscUtils.class.getClassLoader(), "app.markdown.MarkdownFragment");
        Bundle arguments = new Bundle(1);
        arguments.putSerializable("type", type);
        sheet.setArguments(arguments);
        return (F) sheet;
    }
}
