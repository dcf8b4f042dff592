package app.bill;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bill payment's outcome handler ({@link BillPaymentCallback}) under the name the checkout
 * presenter builds it by: mode 0 takes the PaymentResult, any other mode the error.
 */
public final class CarouselCallback implements Function1<Object, Unit> {
    private final BillPaymentCallback callback;

    public CarouselCallback(CheckoutPresenter presenter, int mode) {
        this.callback = new BillPaymentCallback(presenter, mode);
    }

    @Override
    public Unit invoke(Object value) {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
