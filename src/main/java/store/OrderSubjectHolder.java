package store;

import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.OrderV4ItemBuilder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pre-order basket: its lines (items, starting empty), the same lines as a read-only stream
 * (basketItems), and each changed list as it is set (basketUpdates). A line is found by
 * OrderV4Item.matchesProduct, so one product with one set of modifiers holds one line.
 */
public final class OrderSubjectHolder extends BasketStore {
    public final Observable<List<OrderV4Item>> basketItems = items.hide();
    public final PublishSubject<List<OrderV4Item>> basketUpdates = PublishSubject.create();
    /** items under the name the checkout's cancel uses to empty the basket. */
    public final BehaviorSubject<List<OrderV4Item>> subject = items;

    /** defaults: the caller's mask of defaulted arguments; every argument has its default. */
    public OrderSubjectHolder(int defaults) {
    }

    /** Adds the item as a new line. */
    public synchronized void add(OrderV4Item item) {
        List<OrderV4Item> lines = new ArrayList<>(items.getValue());
        lines.add(item);
        set(lines);
    }

    /** Adds the item's quantity to the line of the same product, or adds it as a line. */
    public synchronized void merge(OrderV4Item item) {
        int index = indexOf(item);
        if (index < 0) {
            add(item);
            return;
        }
        List<OrderV4Item> lines = new ArrayList<>(items.getValue());
        lines.set(index, withQuantity(lines.get(index), lines.get(index).getQuantity() + item.getQuantity()));
        set(lines);
    }

    /**
     * Sets the quantity of the item's line; a quantity of 0 or less removes the line. Returns
     * whether the basket changed (false when there is no such line or it has that quantity).
     */
    public synchronized boolean setQuantity(OrderV4Item item, int quantity) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        List<OrderV4Item> lines = new ArrayList<>(items.getValue());
        OrderV4Item line = lines.get(index);
        if (quantity <= 0) {
            lines.remove(index);
        } else if (line.getQuantity() == quantity) {
            return false;
        } else {
            lines.set(index, withQuantity(line, quantity));
        }
        set(lines);
        return true;
    }

    /** Puts the basket back to the given lines (a snapshot taken before a change that failed). */
    public synchronized void restore(List<OrderV4Item> lines) {
        set(new ArrayList<>(lines));
    }

    private int indexOf(OrderV4Item item) {
        List<OrderV4Item> lines = items.getValue();
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).matchesProduct(item)) {
                return i;
            }
        }
        return -1;
    }

    private static OrderV4Item withQuantity(OrderV4Item line, int quantity) {
        OrderV4ItemBuilder builder = line.toBuilder();
        builder.quantity = quantity;
        return builder.build();
    }

    private void set(List<OrderV4Item> lines) {
        List<OrderV4Item> value = Collections.unmodifiableList(lines);
        items.onNext(value);
        basketUpdates.onNext(value);
    }
}
