package app.bill.presenter;

import app.base.MvpView;

/**
 * View contract of the bill screen (BillMainActivity): the journey errors the presenter shows.
 */
public interface BillContract extends MvpView {
    /** A journey error the user may dismiss. */
    void showErrorDialog(String message);

    /** A fatal journey error: the dialog cannot be cancelled by the user. */
    void showNotCancelableDialogError(String message);
}
