package formatters;

import app.bill2.LineItem;
import kotlin.jvm.functions.Function1;
import utils.ViewUtils;

/**
 * Writes one line under a bill row (a modifier option or a child item) as its text: the name, led
 * by the count when there is more than one ("2x Oat milk").
 */
public final class ModifierTextFormatter implements Function1<Object, CharSequence> {
    public static final ModifierTextFormatter INSTANCE = new ModifierTextFormatter();

    private ModifierTextFormatter() {
    }

    @Override
    public CharSequence invoke(Object line) {
        LineItem item = (LineItem) line;
        return ViewUtils.formatWithQuantity(item.quantity, item.name);
    }
}
