package androidx.compose.ui.platform;

import app.bill2.PaymentResult;
import app.view.ViewObservable;
import billview.ViewBillPresenter;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument Kotlin lambdas that capture one value, which R8 merged into one class in
 * the androidx.compose.ui.platform package under the minified name the first commit uses; kind
 * picks the lambda. 13: each global layout of the captured ViewObservable's view, as whether the
 * soft keyboard is open (its isKeyboardOpen). 18: the bill checkout view shows the finished payment.
 * 20: the bill's items as the discount rows the bill screen lists.
 */
public final class j0_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object captured;

    public j0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 13:
                return ((ViewObservable) captured).isKeyboardOpen();
            case 18:
                ((app.bill.CheckoutView) value).onPaymentCompleted((PaymentResult) captured);
                return kotlin.Unit.INSTANCE;
            case 20:
                return ((ViewBillPresenter) captured).discountItems((List) value);
            default:
                throw new IllegalStateException("No lambda of kind " + kind);
        }
    }
}
