/*
 * Click listener shared by the bill screen's buttons, with the action code given at construction
 * choosing the branch. Code 0 logs a pay event and calls onPayTapped on the parent presenter. Code
 * 1 logs a split event and sends SPLIT_BILL to the parent presenter. Any other code calls
 * onFabTapped without logging. Each branch reaches the parent presenter through the fragment's
 * presenter, read at click time.
 */
package billview;

import android.view.View;

import app.bill.presenter.BillPresenterImpl;
import app.checkin.Analytics;
import app.login.ScreenActions;
import common.Checks;

public final class ClickHandler implements View.OnClickListener {

    /**
     * ViewBillFragment wires 0 to the pay button, 1 to the split button and 2 to the action FAB.
     */
    public final int action;

    public final ViewBillFragment fragment;

    public ClickHandler(ViewBillFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch(this.action) {
            case 0: {
                final int fragmentId = ViewBillFragment.FRAGMENT_ID;
                ViewBillFragment owner = this.fragment;
                Checks.checkNotNullParameter(owner, "this$0");
                ViewBillPresenter presenter = (ViewBillPresenter) owner.getPresenter();
                Analytics.logEvent("Order_Summary_Pay_Tapped");
                presenter.parentPresenter.onPayTapped();
                break;
            }
            case 1: {
                final int fragmentId = ViewBillFragment.FRAGMENT_ID;
                ViewBillFragment owner = this.fragment;
                Checks.checkNotNullParameter(owner, "this$0");
                ViewBillPresenter presenter = (ViewBillPresenter) owner.getPresenter();
                Analytics.logEvent("Order_Summary_Split_Tapped");
                ((BillPresenterImpl) presenter.parentPresenter).handleAction(ScreenActions.SPLIT_BILL);
                break;
            }
            // Any code other than 0 or 1 lands here, including 2 from the FAB.
            default: {
                final int fragmentId = ViewBillFragment.FRAGMENT_ID;
                ViewBillFragment owner = this.fragment;
                Checks.checkNotNullParameter(owner, "this$0");
                ((ViewBillPresenter) owner.getPresenter()).parentPresenter.onFabTapped();
                break;
            }
        }
    }

}
