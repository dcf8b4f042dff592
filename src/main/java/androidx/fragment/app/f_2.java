package androidx.fragment.app;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.base.BaseFragment;
import app.checkin.LocationProvider;
import app.factories.HomePresenter;
import app.widgets.OnCountChangeListener;
import basket.BasketProduct;
import binding.MainBinding;
import com.dorvono.peppersdk.model.locations.Location;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.android.gms.common.api.ResolvableApiException;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;
import recommendations.BasketFragment;

/**
 * The app's callbacks that capture a screen and one value, which R8 merged into one class in the
 * androidx.fragment.app package under the minified name the first commit uses; kind picks the
 * call site, and each kind is used through the one interface its call site needs.
 * 5 (a single): a location-settings failure the user can resolve shows Play services' dialog; the
 * single answers with its outcome. 10 (an action): the activation code was sent. 13 (a refresh
 * listener): a pull on the main screen goes to the registered fragment. 14 (a count listener): the
 * recommendation sheet relabels its add button for the new count. 19 (a maybe): the checked-in
 * venue takes no orders at the table.
 */
public final class f_2 implements SingleOnSubscribe<Object>, MaybeOnSubscribe<Object>, Action,
        SwipeRefreshLayout.OnRefreshListener, OnCountChangeListener {
    public final Object target;
    public final int kind;
    public final Object arg;

    public f_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    /** Kind 5. */
    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        if (kind != 5) {
            throw new IllegalStateException("No single source of kind " + kind);
        }
        ((LocationProvider) target).startResolution(emitter, (ResolvableApiException) arg);
    }

    /** Kind 19. */
    @Override
    public void subscribe(MaybeEmitter<Object> emitter) {
        if (kind != 19) {
            throw new IllegalStateException("No maybe source of kind " + kind);
        }
        ((HomePresenter) target).emitVenueUnavailable((Location) arg, emitter);
    }

    /** Kind 10. */
    @Override
    public void run() {
        if (kind != 10) {
            throw new IllegalStateException("No action of kind " + kind);
        }
        ((app.login.CredentialPresenter) target).onActivationCodeSent((String) arg);
    }

    /** Kind 13. */
    @Override
    public void onRefresh() {
        if (kind != 13) {
            throw new IllegalStateException("No refresh listener of kind " + kind);
        }
        MainActivity activity = (MainActivity) arg;
        ((BaseFragment) target).onPullToRefresh(((MainBinding) activity.getBinding()).swipeRefresh);
    }

    /** Kind 14. */
    @Override
    public void onCountChanged(int count) {
        if (kind != 14) {
            throw new IllegalStateException("No count listener of kind " + kind);
        }
        ((BasketFragment) target).updateActionButton((BasketProduct) arg, count);
    }
}
