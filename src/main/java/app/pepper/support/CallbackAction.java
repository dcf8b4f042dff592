/*
 * Runs one fixed clean-up step on a PepperRepository each time the Rx Action fires, with the step
 * chosen by the kind given at construction. Kinds 0 and 1 both clear the order. Kinds 2 and 3
 * remove the payment method from storage and from the stored user. Kinds 4 and 5 post events on
 * the repository's event bus, and any other value clears the user.
 */
package app.pepper.support;

import com.dorvono.peppersdk.model.users.User;

import events.ClearEvent;

import io.reactivex.functions.Action;

import util.SignalHolder;
import kotlin.jvm.internal.Intrinsics;
import app.debugconfig.m_2;

/**
 * Clean-up actions run against the repository, selected by kind
 */

public final class CallbackAction implements Action {

    /**
     * Read on every run; any value outside 0 to 5, negative values included, falls to the default
     * branch, which clears the user.
     */
    public final int kind;
    public final PepperRepository owner;

    public CallbackAction(PepperRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PepperRepository owner = this.owner;
        switch (kind) {
            case 0:
                m_2.t(owner, "this$0");
                owner.setOrder(null);
                return;
            case 1:
                m_2.t(owner, "this$0");
                owner.setOrder(null);
                return;
            case 2:
                // Nullify the payment method
                m_2.t(owner, "this$0");
                owner.storageHelper.putObject(null, "pepper_payment_method_object");
                return;
            case 3:
                {
                    m_2.t(owner, "this$0");
                    User user = owner.storageHelper.getUser();
                    if (user != null) {
                        user.setPaymentMethod(null);
                        user.setHasPaymentMethod(false);
                        // Reached only when a user is stored, so with no user kind 3 does nothing;
                        // the has-payment-method flag is cleared along with the method before the
                        // user is saved.
                        owner.saveUser(user);
                    }
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // A fresh SignalHolder(25) is built on every run and posted on the bus.
                    SignalHolder mapper = new SignalHolder(25);
                    owner.eventBus.post(mapper);
                    return;
                }
            case 5:
                {
                    m_2.t(owner, "this$0");
                    ClearEvent event = new ClearEvent();
                    owner.eventBus.post(event);
                    return;
                }
            default:
                m_2.t(owner, "this$0");
                owner.setUser(null);
                return;
        }
    }
}
