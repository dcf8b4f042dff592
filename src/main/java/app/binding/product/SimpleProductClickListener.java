/*
 * Routes a click on a product dialog button to submitOrder, choosing add-to-bag or buy-now from
 * the action number fixed at construction.
 */
package app.binding.product;

import android.view.View;
import app.util.CommonUtils;

public final class SimpleProductClickListener implements View.OnClickListener {

    public final int action;

    public final SimpleProductDialog dialog;

    public SimpleProductClickListener(SimpleProductDialog simpleProductDialog, int actionId) {
        this.action = actionId;
        this.dialog = simpleProductDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SimpleProductDialog simpleProductDialog = this.dialog;
        // Action 0 submits with buyNow false. Every other value, such as the 1 given to the
        // buy-now button, submits with buyNow true.
        switch (action) {
            case 0:
                int defaultTag = SimpleProductDialog.DEFAULT_TAG;
                CommonUtils.checkNotNullParameter(simpleProductDialog, "this$0");
                simpleProductDialog.submitOrder(false);
                break;
            default:
                int fallbackTag = SimpleProductDialog.DEFAULT_TAG;
                CommonUtils.checkNotNullParameter(simpleProductDialog, "this$0");
                simpleProductDialog.submitOrder(true);
                break;
        }
    }
}
