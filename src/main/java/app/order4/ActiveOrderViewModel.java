/*
 * Holds the order shown by ActiveOrderFragment in orderSubject and builds the orderState and
 * sharedOrders streams from it in the constructor, so every order pushed into orderSubject feeds
 * both. sdkHelper and loadingManager serve the fragment's refresh, and sendCommand forwards the
 * fragment's commands to runWhenAttached.
 */
package app.order4;

import app.base.BasePresenter;
import appdi.RxFunctionAdapter;
import app.userdetails.AccountActionLambda;
import app.checkin.LoadingManager;
import navigation.AppNavigator;
import app.pepper.support.PepperRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.f1_2;
import io.reactivex.internal.operators.observable.r1_2;
import io.reactivex.internal.operators.observable.r_2;
import io.reactivex.internal.operators.observable.t_2;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.functions.Function1;

public final class ActiveOrderViewModel extends BasePresenter {
    public final PepperRepository sdkHelper;

    public final LoadingManager loadingManager;

    public final AppNavigator navigationCallback;

    /**
     * A BehaviorSubject, so late subscribers first get the latest order; it is fed by the
     * fragment's onCreate, its update handlers and refresh.
     */
    public final BehaviorSubject orderSubject;

    public final f1_2 orderState;

    public final r1_2 sharedOrders;

    public ActiveOrderViewModel(PepperRepository sdkHelper, LoadingManager loadingManager, AppNavigator navigationCallback) {
        super();
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.navigationCallback = navigationCallback;

        this.orderSubject = BehaviorSubject.create();
        // Built from orderSubject with orderStateMapper, with AndroidSchedulers.mainThread()
        // passed in.
        this.orderState = new d1_2(orderSubject, new RxFunctionAdapter(AccountActionLambda.orderStateMapper, 10), 0)
                .v(io.reactivex.schedulers.e_2.c)
                .p(AndroidSchedulers.mainThread());

        // sharedOrders is assembled from orderSubject with orderKeySelector and OrderCallbacks
        // bound to this view model; OrderActionClickListener takes its first value.
        t_2 v = new d1_2(orderSubject, new RxFunctionAdapter(AccountActionLambda.orderKeySelector, 11), 0).k();
        OrderCallbacks callbacks = new OrderCallbacks(this, 0);
        io.reactivex.internal.operators.mixed.h_2 switched =
                new io.reactivex.internal.operators.mixed.h_2(v, new RxFunctionAdapter(callbacks, 12), false, 1);
        this.sharedOrders = new r_2(switched, 0).q().C();
    }

    /** runWhenAttached, under the name the fragment's order-update handlers send their commands by. */
    public final void sendCommand(Function1 command) {
        runWhenAttached(command);
    }
}
