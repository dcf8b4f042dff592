package app.bill.presenter;

import app.base.MvpView;

/**
 * Marker view contract for the bill screen; adds nothing to MvpView.
 */
public interface BillContract extends MvpView {
}
