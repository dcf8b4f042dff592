package tasks;

import app.factories.HomePresenter;
import com.dorvono.peppersdk.model.locations.Location;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import items.ItemType;
import kotlin.Unit;
import navigation.AppNavigator;

import java.util.List;

/**
 * The home screen's venue pick: opens the venue search for the given types, preselected filters
 * and, when the venues must be validated for ordering, limited to the range around the user. Emits
 * the id of each venue the user picks, and completes when the search screen goes away.
 */
public final class LocationSearchTask implements ObservableOnSubscribe<String> {
    public final HomePresenter presenter;
    public final ItemType[] types;
    public final List filters;
    public final boolean validateLocation;

    public LocationSearchTask(HomePresenter presenter, ItemType[] types, List filters, boolean validateLocation) {
        this.presenter = presenter;
        this.types = types;
        this.filters = filters;
        this.validateLocation = validateLocation;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) {
        AppNavigator.openItemFilter(presenter.navigator, ItemType.toServices(types), filters, validateLocation, false,
                picked -> {
                    emitter.onNext(picked instanceof Location ? ((Location) picked).getId() : (String) picked);
                    return Unit.INSTANCE;
                },
                () -> {
                    emitter.onComplete();
                    return Unit.INSTANCE;
                }, 0);
    }
}
