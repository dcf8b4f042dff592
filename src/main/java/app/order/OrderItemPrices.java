package app.order;

import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption;

import java.util.List;

/** Prices of order items as the order summaries show them. */
public final class OrderItemPrices {

    private OrderItemPrices() {
    }

    /**
     * The price of the whole line: the item's unit cost plus each chosen option's cost times its
     * quantity, times the item's quantity. An item of cost 2.50 with one 0.50 option, ordered
     * twice, gives 6.00.
     */
    public static double totalPrice(OrderV4Item item) {
        double unit = item.getCost();
        List<OrderV4ItemModifier> modifiers = item.getModifiers();
        if (modifiers != null) {
            for (OrderV4ItemModifier modifier : modifiers) {
                List<OrderV4ItemModifierOption> options = modifier.getOptions();
                if (options == null) {
                    continue;
                }
                for (OrderV4ItemModifierOption option : options) {
                    unit += option.getCost() * option.getQuantity();
                }
            }
        }
        return unit * item.getQuantity();
    }
}
