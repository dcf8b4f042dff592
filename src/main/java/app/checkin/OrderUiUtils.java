/*
 * Groups stateless helpers: builders that pack arguments into dialog fragments, a tab-state to
 * layout mapping, recursive payment totals, and a check on a user's presence in an open tab or
 * table order. Instances also serve the event bus as its handler locator, finding an object's
 * annotated producer and subscriber methods and binding them to it. They also act as a
 * system-property lookup, an escaping text appender and an RxJava predicate. Both constructors
 * ignore their argument, and no instance state is kept.
 */
package app.checkin;

import android.os.Bundle;

import app.json.JsonAdapter;
import app.binding.EnterFieldDialog;
import app.binding.EnterFieldListener;
import app.binding.PreorderQuantityDialog;
import app.bill2.PaymentItem;

import com.dorvono.peppersdk.model.order.OrderType;
import com.dorvono.peppersdk.model.order.OrderUser;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Item;

import eventbus.AnnotatedHandlers;
import eventbus.HandlerLocator;
import eventbus.ProducerHandler;
import eventbus.SubscriberHandler;
import lookup.ValueLookup;
import app.tabs.TabState;
import text.Escaper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;
import runtime.Checks;
import utils.ViewUtils;

public final class OrderUiUtils implements HandlerLocator, ValueLookup, io.reactivex.functions.Predicate {
    public OrderUiUtils(int i) {}

    /**
     * Text values travel in the arguments bundle, but the listener and analytics logger are set
     * only on fields, so they are not restored with the arguments.
     */
    public static EnterFieldDialog newDialogFragment(String title, String body, String inputHint, String inputText, List<String> inputAutofillHints, String button1Text, String button2Text, EnterFieldListener listener, JsonAdapter analyticsLogger, String errorText) {
        String[] strArr;
        Bundle bundle = new Bundle(3);
        bundle.putString("title", title);
        bundle.putString("body", body);
        bundle.putString("inputHint", inputHint);
        bundle.putString("inputText", inputText);
        // A null hint list is stored as a null array, not an empty one.
        if (inputAutofillHints != null) {
            strArr = (String[]) inputAutofillHints.toArray(new String[0]);
        } else {
            strArr = null;
        }
        bundle.putStringArray("inputAutofillHints", strArr);
        bundle.putString("button1Text", button1Text);
        bundle.putString("button2Text", button2Text);
        bundle.putString("errorText", errorText);
        EnterFieldDialog enterFieldDialog = new EnterFieldDialog();
        enterFieldDialog.setArguments(bundle);
        enterFieldDialog.analyticsLogger = analyticsLogger;
        enterFieldDialog.listener = listener;
        return enterFieldDialog;
    }

    /**
     * Maps through TabStateMapping's table: entries 1 to 4 give CAROUSEL_LAYOUT and anything else
     * gives FLOW_LAYOUT. A null state becomes -1 and therefore FLOW_LAYOUT.
     */
    public static LayoutType toLayoutType(TabState tabState) {
        int i;
        if (tabState == null) {
            i = -1;
        } else {
            i = TabStateMapping.tabStateMap[tabState.ordinal()];
        }
        if (i == 1 || i == 2 || i == 3 || i == 4) {
            return LayoutType.CAROUSEL_LAYOUT;
        }
        return LayoutType.FLOW_LAYOUT;
    }

    /**
     * Recursive: the item's own price plus its sub-items' totals, times its quantity. For example,
     * price 2.0, quantity 3 and one sub-item of price 0.5 and quantity 2 give (2.0 + 1.0) times 3
     * = 9.0, so sub-item quantities are multiplied by the parent's.
     */
    public static double calculateItemTotal(PaymentItem paymentItem) {
        Checks.checkNotNullParameter(paymentItem, "paymentItem");
        List<PaymentItem> list = ViewUtils.toList(paymentItem.subItems);
        double dCalculateItemsTotal = 0.0d;
        if (list != null) {
            dCalculateItemsTotal = calculateItemsTotal(list);
        }
        return (paymentItem.price + dCalculateItemsTotal) * paymentItem.quantity;
    }

    /**
     * An empty list totals 0.0, and a null list throws.
     */
    public static double calculateItemsTotal(List<PaymentItem> items) {
        double dCalculateItemTotal = 0.0d;
        Iterator<PaymentItem> it = items.iterator();
        while (it.hasNext()) {
            dCalculateItemTotal += calculateItemTotal(it.next());
        }
        return dCalculateItemTotal;
    }

    /**
     * Returns true only when the order is a TAB or TABLE scenario, is open and has a user list,
     * and the first user whose id equals userId has not left. Every other case, including a null
     * order or no matching user, gives false.
     */
    public static boolean isUserInactive(OrderV4 orderV4, String userId) {
        OrderUser orderUser;
        List<OrderUser> users;
        boolean zIsOpen = orderV4 != null && (orderV4.getScenario() == OrderType.TAB || orderV4.getScenario() == OrderType.TABLE);
        boolean z = false;
        if (zIsOpen && orderV4 != null && orderV4.isOpen()) {
            if (orderV4 != null && (users = orderV4.getUsers()) != null) {
                Iterator<OrderUser> it = users.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        orderUser = null;
                        break;
                    }
                    orderUser = it.next();
                    if (Checks.areEqual(orderUser.getUserId(), userId)) {
                        break;
                    }
                }
                OrderUser orderUser2 = orderUser;
                if (orderUser2 != null) {
                    return !orderUser2.hasLeft();
                }
                return false;
            }
            return false;
        }
        return z;
    }

    /**
     * The item is stored serialized in the bundle, while the quantity callback lives only in a
     * field.
     */
    public static PreorderQuantityDialog newItemFragment(OrderV4Item item, int initialQuantity, Function1 onQuantityChanged) {
        PreorderQuantityDialog preorderQuantityDialog = new PreorderQuantityDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        bundle.putInt("initial_value", initialQuantity);
        preorderQuantityDialog.setArguments(bundle);
        preorderQuantityDialog.onQuantityChanged = onQuantityChanged;
        return preorderQuantityDialog;
    }

    @Override
    public Object getSystemProperty(Object obj) {
        return System.getProperty((String) obj);
    }

    /**
     * Looks the object's class up in the producers cache. On a miss, the class is scanned into a
     * fresh map and the subscriber half is discarded. Each method found is bound to obj in a
     * ProducerHandler under the same key.
     */
    public HashMap findProducers(Object obj) {
        ConcurrentHashMap concurrentHashMap = AnnotatedHandlers.producersCache;
        Class<?> cls = obj.getClass();
        HashMap map = new HashMap();
        Map map2 = (Map) AnnotatedHandlers.producersCache.get(cls);
        if (map2 == null) {
            HashMap concurrentHashMap2 = new HashMap();
            map2 = concurrentHashMap2;
            AnnotatedHandlers.loadAnnotatedMethods(cls, concurrentHashMap2, new HashMap());
        }
        if (!map2.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                ProducerHandler producerHandler = new ProducerHandler(obj, (Method) entry.getValue());
                map.put(entry.getKey(), producerHandler);
            }
        }
        return map;
    }

    /**
     * Same lookup against the subscribers cache, but one key can carry several methods, so each
     * key maps to a set of SubscriberHandlers bound to obj.
     */
    public HashMap findSubscribers(Object obj) {
        ConcurrentHashMap concurrentHashMap = AnnotatedHandlers.producersCache;
        Class<?> cls = obj.getClass();
        HashMap map = new HashMap();
        Map map2 = (Map) AnnotatedHandlers.subscribersCache.get(cls);
        if (map2 == null) {
            HashMap concurrentHashMap2 = new HashMap();
            map2 = concurrentHashMap2;
            AnnotatedHandlers.loadAnnotatedMethods(cls, new HashMap(), concurrentHashMap2);
        }
        if (!map2.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                HashSet hashSet = new HashSet();
                Iterator<Method> it = ((Set<Method>) entry.getValue()).iterator();
                while (it.hasNext()) {
                    hashSet.add(new SubscriberHandler(obj, it.next()));
                }
                map.put(entry.getKey(), hashSet);
            }
        }
        return map;
    }

    public void appendEscaped(StringBuilder delegateOutput, String str) {
        // str must not be empty, because charAt(0) throws on an empty string. A leading backslash
        // marks text to copy verbatim: for the text \x, only x is appended, unescaped.
        if (str.charAt(0) == '\\') {
            delegateOutput.append((CharSequence) str, 1, str.length());
        } else {
            delegateOutput.append(Escaper.escape(str));
        }
    }

    @Override
    public boolean test(Object obj) {
        return true;
    }

    public OrderUiUtils(Object obj) {}
}
