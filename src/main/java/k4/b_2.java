package k4;

import app.feature.ActionEvent;
import app.feature.ActionSummaryParams;
import app.feature.u3_2;
import app.feature.z3_2;
import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * The first commit's name for the Rx paged source ({@link paging.RxDataSource}), as the action
 * summary loader extends it: {@code a} is told of the list's state, {@code d} requests one page.
 */
public abstract class b_2 extends paging.RxDataSource {
    public abstract void a(z3_2 state);

    public abstract Object d(u3_2 params);

    @Override
    public final void onEvent(ActionEvent event) {
        a(event);
    }

    @Override
    public final Single<?> load(ActionSummaryParams params) {
        return Single.wrap((SingleSource<?>) d(params));
    }
}
