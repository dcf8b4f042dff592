package app.splitbill;

import app.bill.presenter.BillPresenter;
import app.bill2.BillViewModel;

/**
 * The custom split's presenter under the name the component builds it by: the split by an amount
 * of the user's own ({@link app.fenrotec.FenroTecPresenter}), which the custom split screen casts
 * it to.
 */
public final class SplitBillPresenter extends app.fenrotec.FenroTecPresenter {
    public SplitBillPresenter(BillViewModel billUseCase, BillPresenter parentPresenter) {
        super(billUseCase, parentPresenter);
    }
}
