package store;

import com.dorvono.peppersdk.model.order.OrderV4Item;
import io.reactivex.subjects.BehaviorSubject;
import java.util.Collections;
import java.util.List;

/**
 * The pre-order basket under the name the menu presenter reads it by: its lines ({@link #items},
 * starting empty). {@link OrderSubjectHolder} is the basket the use case keeps.
 */
public abstract class BasketStore {
    public final BehaviorSubject<List<OrderV4Item>> items = BehaviorSubject.createDefault(Collections.<OrderV4Item>emptyList());
}
