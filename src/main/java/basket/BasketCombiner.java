package basket;

import app.order.BasketSnapshot;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The basket's lines, the selected time slot and a refresh joined into the snapshot the order
 * totals are calculated for (the refresh only makes it emit again).
 */
public final class BasketCombiner implements Function3<Object, Object, Object, Object> {
    public static final BasketCombiner INSTANCE = new BasketCombiner();

    @Override
    public Object invoke(Object items, Object timeSlot, Object refresh) {
        return new BasketSnapshot((List) items, null, ((app.view.Optional) timeSlot).value);
    }
}
