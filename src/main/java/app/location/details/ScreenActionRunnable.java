/*
 * One Action serves three screens: run switches on type and casts target to the class that type
 * expects, so a target of the wrong class fails with a ClassCastException when run. Type 0 pushes
 * value onto a location view model's favouriteToggle and posts a refresh event, type 1 may offer a
 * payment top-up, and any other type logs out.
 */
package app.location.details;

import app.checkin.LogoutHandler;
import app.paymentmethod.PaymentMethodViewModel;
import app.stamps.StampActionFunction;

import com.dorvono.peppersdk.model.users.User;

import events.RefreshEvent;

import app.tabs.TabState;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenActionRunnable implements io.reactivex.functions.Action {
    public final int type;
    public final Object target;
    public final boolean value;

    /**
     * Takes type as given; the second constructor always uses type 1 for a PaymentMethodViewModel.
     */
    public ScreenActionRunnable(Object target, boolean value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int action = this.type;
        boolean flag = this.value;
        Object receiver = this.target;
        switch (action) {
            case 0:
                LocationDetailsViewModel locationDetailsViewModel = (LocationDetailsViewModel) receiver;
                Intrinsics.checkNotNullParameter(locationDetailsViewModel, "this$0");
                // Emitting first makes the new value the subject's latest before
                // RefreshEvent(TabState.MARKETING) is posted.
                locationDetailsViewModel.favouriteToggle.onNext(Boolean.valueOf(flag));
                locationDetailsViewModel.eventBus.post(new RefreshEvent(TabState.MARKETING));
                break;
            case 1:
                PaymentMethodViewModel paymentMethodViewModel = (PaymentMethodViewModel) receiver;
                Intrinsics.checkNotNullParameter(paymentMethodViewModel, "this$0");
                if (flag) {
                    // With no stored user the balance counts as 0.0, so a true flag still leads to
                    // the top-up offer.
                    User user = paymentMethodViewModel.storageHelper.getUser();
                    // Offer a top-up when the balance is below 10.
                    if ((user != null ? user.getBalance() : 0.0d) < 10.0d) {
                        paymentMethodViewModel.sendAction(StampActionFunction.showTopUpDialog);
                    }
                }
                break;
            // Every type other than 0 and 1 lands here, with value passed as logout's first
            // argument and null as its second.
            default:
                LogoutHandler logoutHandler = (LogoutHandler) receiver;
                Intrinsics.checkNotNullParameter(logoutHandler, "this$0");
                logoutHandler.logout(flag, null);
                break;
        }
    }

    public ScreenActionRunnable(boolean value, PaymentMethodViewModel target) {
        this.type = 1;
        this.value = value;
        this.target = target;
    }
}
