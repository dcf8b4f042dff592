/*
 * Click handler for both tab buttons, chosen by position. 0 logs an open-tab event and asks the
 * fragment's presenter to open a tab; any other value logs a join-tab event.
 */
package app.tabs.start;

import android.view.View;

import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment;

import app.checkin.Analytics;

import app.preorder.productdetails.ActionLambda;
import app.debugconfig.NullChecks;

public final class TabClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed at construction.
     */
    public final int position;
    public final OpenOrJoinTabFragment owner;

    public TabClickListener(OpenOrJoinTabFragment openOrJoinTabFragment, int id) {
        this.position = id;
        this.owner = openOrJoinTabFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        Object obj = this.owner;
        switch (i) {
            case 0:
                int openTabId = OpenOrJoinTabFragment.FLAGS;
                NullChecks.checkNotNullParameter((OpenOrJoinTabFragment) obj, "this$0");
                Analytics.logEvent("Open_Tab_Click");
                ((StartTabViewModel) ((OpenOrJoinTabFragment) obj).getPresenter()).openTab();
                return;
            // Any position but 0, such as 1, lands here; the join request is not sent here, and
            // JOIN_TAB_ACTION is run through runWhenAttached only if locationId is set.
            default:
                int joinTabId = OpenOrJoinTabFragment.FLAGS;
                NullChecks.checkNotNullParameter((OpenOrJoinTabFragment) obj, "this$0");
                Analytics.logEvent("Join_Tab_Click");
                StartTabViewModel startTabViewModel = (StartTabViewModel) ((OpenOrJoinTabFragment) obj).getPresenter();
                if (startTabViewModel.locationId != null) {
                    startTabViewModel.runWhenAttached(ActionLambda.JOIN_TAB_ACTION);
                }
                return;
        }
    }
}
