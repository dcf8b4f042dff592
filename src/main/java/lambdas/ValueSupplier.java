package lambdas;

import app.bill.presenter.BillPresenterImpl;
import billview.ViewBillPresenter;
import kotlin.jvm.functions.Function0;

/**
 * A value worked out when first asked for, from the owner it captures. Kind 22: the order the
 * view-bill presenter's bill shows (its parent bill's current order), null before one is loaded.
 */
public final class ValueSupplier implements Function0<Object> {
    private final int kind;
    private final Object owner;

    public ValueSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ViewBillPresenter presenter = (ViewBillPresenter) owner;
        return ((BillPresenterImpl) presenter.parentPresenter).billUseCase.orderStream.getValue();
    }
}
