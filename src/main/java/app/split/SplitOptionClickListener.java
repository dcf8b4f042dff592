/*
 * Click handler for the three buttons of SplitModePickerDialog. option decides which analytics
 * event is logged and which request class is passed to dismissWithResult, which reports the class
 * and closes the dialog.
 */
package app.split;

import android.view.View;

import app.bill2.CountSplitRequest;
import app.bill2.PaidItemsRequest;
import app.bill2.PercentSplitRequest;

import app.checkin.Analytics;
import util.Checks;

public final class SplitOptionClickListener implements View.OnClickListener {
    public final int option;
    public final SplitModePickerDialog dialog;

    public SplitOptionClickListener(SplitModePickerDialog splitModePickerDialog, int i) {
        this.option = i;
        this.dialog = splitModePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.option;
        SplitModePickerDialog splitModePickerDialog = this.dialog;
        // 0 maps to PaidItemsRequest, 1 to CountSplitRequest, and any other value, including 2, to
        // PercentSplitRequest. For example, tapping the share button (option 1) logs the share
        // event and reports CountSplitRequest.class.
        switch (i) {
            case 0: {
                int marker = SplitModePickerDialog.INIT_MARKER;
                Checks.checkNotNullParameter(splitModePickerDialog, "this$0");
                // The event is logged before the dialog reports its result and closes.
                Analytics.logEvent("Order_Summary_Item_Split_Tapped");
                splitModePickerDialog.dismissWithResult(PaidItemsRequest.class);
                return;
            }
            case 1: {
                int marker = SplitModePickerDialog.INIT_MARKER;
                Checks.checkNotNullParameter(splitModePickerDialog, "this$0");
                Analytics.logEvent("Order_Summary_Share_Split_Tapped");
                splitModePickerDialog.dismissWithResult(CountSplitRequest.class);
                return;
            }
            default: {
                int marker = SplitModePickerDialog.INIT_MARKER;
                Checks.checkNotNullParameter(splitModePickerDialog, "this$0");
                Analytics.logEvent("Order_Summary_Custom_Split_Tapped");
                splitModePickerDialog.dismissWithResult(PercentSplitRequest.class);
                return;
            }
        }
    }
}
