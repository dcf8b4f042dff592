package deferred;

import app.factories.HomePresenter;
import app.order.OrderingUIFocusAction;
import app.order3.StartPATLocation;
import app.view.Optional;
import com.dorvono.peppersdk.model.locations.Location;
import io.reactivex.Observable;
import items.ItemType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The home screen's table-order steps that wait for an earlier answer. Kind 4 takes the order-mode
 * sheet's result: a picked venue and table opens the table order there, with the focus action.
 * Kind 5 takes the checked-in venue as an Optional: present, it is the one venue to order at;
 * empty, a table-order venue search with the filter list and the validation flag picks it.
 */
public final class DeferredAction implements Function1<Object, Object> {
    public final HomePresenter presenter;
    public final List filters;
    public final OrderingUIFocusAction focusAction;
    public final boolean flag;
    public final int kind;

    public DeferredAction(HomePresenter presenter, List filters, boolean validateLocation, int kind) {
        this.presenter = presenter;
        this.filters = filters;
        this.focusAction = null;
        this.flag = validateLocation;
        this.kind = kind;
    }

    public DeferredAction(HomePresenter presenter, OrderingUIFocusAction focusAction, boolean quickOrder, int kind) {
        this.presenter = presenter;
        this.filters = null;
        this.focusAction = focusAction;
        this.flag = quickOrder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 4) {
            if (value instanceof StartPATLocation) {
                StartPATLocation picked = (StartPATLocation) value;
                presenter.navigator.openPreOrderTable(picked.location.getId(), picked.label, picked.subtitle, focusAction);
            }
            return Unit.INSTANCE;
        }
        Location location = (Location) ((Optional) value).value;
        if (location != null) {
            return Observable.just(location);
        }
        return presenter.searchLocations(new ItemType[]{ItemType.TABLE_ORDER}, filters, flag);
    }
}
