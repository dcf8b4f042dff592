/*
 * Indexed by a StripeIntent.Status ordinal, the table gives 1 for Succeeded, 2 for
 * RequiresConfirmation and 3 for RequiresCapture, and 0 for every other status. Catching
 * NoSuchFieldError lets the class load even when the linked Stripe library lacks one of these
 * constants.
 */
package app.payment.square;

import com.stripe.android.model.StripeIntent;

public abstract class StripeStatusMapping {
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status;

    static {
        int[] statusOrdinals = new int[StripeIntent.Status.values().length];
        try {
            statusOrdinals[StripeIntent.Status.Succeeded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[StripeIntent.Status.RequiresConfirmation.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[StripeIntent.Status.RequiresCapture.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$StripeIntent$Status = statusOrdinals;
    }
}
