/*
 * Click listener for dialog buttons whose action code selects which analytics event, if any, gets
 * logged. Code 0 logs the logout cancel, code 2 logs the pre-order confirm cancel, codes 1 and 3
 * do nothing, and every other code logs the add-photo-later event. No view or dialog state
 * changes.
 */
package app.account;

import android.view.View;

import app.checkin.AnalyticsEvent;

import app.checkout.preorder.PreOrderCheckoutNewFragment;


public final class AccountDialogClickListener implements View.OnClickListener {
    public final int action;

    public AccountDialogClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.action;
        switch (actionId) {
            case 0:
                int i = AccountFragment.BASE_ID;
                AnalyticsEvent.log("User_Logout_Canceled");
                return;
            case 1:
                return;
            case 2:
                int i3 = PreOrderCheckoutNewFragment.REQUEST_CODE;
                AnalyticsEvent.log("Preorder_Basket_Confirm_Order_D_Canceled");
                return;
            case 3:
                int i4 = PreOrderCheckoutNewFragment.REQUEST_CODE;
                return;
            default:
                AnalyticsEvent.log("Profile_Add_Photo_Later_Pressed");
                return;
        }
    }
}
