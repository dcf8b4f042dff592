package app.pat;

import app.base.MvpView;

/**
 * Pay-at-table views: an MvpView that shows a start-order error message.
 */
public interface PatView extends MvpView {

    /** Shows the error's message; a null message shows the generic error text. */
    void showError(String error);

}
