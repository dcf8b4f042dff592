package app.splitbill;

import app.base.BasePresenter;
import app.bill.presenter.BillPresenter;
import app.bill2.BillViewModel;

/**
 * Presenter of the split-bill screen: the bill's use case and the bill flow's parent presenter, as
 * the component hands them in (the split screens' other presenters take the same two).
 */
public final class SplitBillPresenter extends BasePresenter {
    public final BillViewModel useCase;
    public final BillPresenter parentPresenter;

    public SplitBillPresenter(BillViewModel billUseCase, BillPresenter parentPresenter) {
        super();
        this.useCase = billUseCase;
        this.parentPresenter = parentPresenter;
    }
}
