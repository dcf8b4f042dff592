package g;

import app.pepper.support.StorageHelper;

import payment.PaymentMethodType;

/**
 * A deferred action posted to the main thread; kind picks what it does with its target and
 * argument. Kind 21 stores the target payment type as the preferred payment method in the
 * argument's preferences, where the checkout reads it back when it picks an option.
 */
public final class ViewRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ViewRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 21: {
                StorageHelper storageHelper = (StorageHelper) argument;
                storageHelper.preferences.edit().putString("preferred_payment_method", ((PaymentMethodType) target).key).apply();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
