/*
 * Shows a paged list of history actions. setupViews shows a progress dialog, attaches the lazily
 * made ActionsAdapter to the recycler view, starts a collector tied to the view lifecycle and adds
 * a load-state listener. Swipe-to-refresh calls refresh on that same adapter. While resumed the
 * fragment is the activity's refresh handler, and tearing down the view dismisses any dialog still
 * showing.
 */
package history;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ProgressDialog;


import app.checkin.LoadingManager;

import androidx.paging.PagingDataAdapter;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import app.ui.binding.FragmentHistoryBinding;

import actionitem.ActionsAdapter;

import androidx.lifecycle.LifecycleOwnerKt;

import logging.Logger;
import kotlin.jvm.functions.Function3;
import com.google.android.gms.internal.measurement.g3_2;
import lazy.LazyValue;

public final class HistoryFragment extends HiltHistoryFragmentBase<HistoryContract, HistoryPresenter, FragmentHistoryBinding> implements HistoryContract {
    public final String screenName = "fragHistory";
    public final LazyValue titleLazy = g3_2.G(new HistoryProvider(this, 1));
    public final HistoryFragment mvpView = this;
    public final LazyValue progressDialog = g3_2.G(new HistoryProvider(this, 2));
    /**
     * One adapter instance serves the recycler view, the load-state listener and swipe refresh,
     * since all three read this lazy value.
     */
    public final LazyValue adapterLazy = g3_2.G(new HistoryProvider(this, 0));
    /**
     * Set by inject in the base class at attach.
     */
    public LoadingManager historyTracker;
    public boolean initialized;
    /** Set while a refresh the load state listener saw start is still loading. */
    public boolean refreshing;

    public final ProgressDialog getProgressDialog() {
        return (ProgressDialog) progressDialog.getValue();
    }

    @Override
    public final Function3 getBindingInflater() {
        return HistoryBindingInflater.INSTANCE;
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final String getTitle() {
        return (String) titleLazy.getValue();
    }

    @Override
    public final HistoryContract getMvpView() {
        return mvpView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // The dialog shown in setupViews is closed here if it is still showing when the view is
        // torn down.
        if (getProgressDialog().isShowing()) {
            getProgressDialog().dismiss();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared on pause and set on resume, so refresh signals reach this fragment only while it
        // is resumed.
        getNavigationCallback().activity.setRefreshHandler(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getNavigationCallback().activity.setRefreshHandler(this);
    }

    @Override
    public final void setupViews() {
        HistoryPresenter presenter = getPresenter();
        getUiDecorator().styleProgressBar(((FragmentHistoryBinding) requireBinding()).progressView);
        getProgressDialog().show();
        ((FragmentHistoryBinding) requireBinding()).recyclerView.setAdapter((ActionsAdapter) this.adapterLazy.getValue());
        // Launched in the view lifecycle's scope, so the collector ends with the view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HistoryLifecycleCollector(this, null));
        ((ActionsAdapter) this.adapterLazy.getValue()).addLoadStateListener(new HistoryEventHandler(this, 1));
    }

    @Override
    public final void setupSwipeRefresh(SwipeRefreshLayout layout) {
        PagingDataAdapter pagingPresenter = (ActionsAdapter) this.adapterLazy.getValue();
        Logger logger = Logger.INSTANCE;
        if (logger != null && Logger.isLoggable(3)) {
            Logger.log(3, "Refresh signal received");
        }
        PagingDataAdapter receiver = pagingPresenter;
        // refresh makes the adapter reload its data through a new load, which the load-state
        // listener added in setupViews also sees.
        if (receiver != null) {
            receiver.refresh();
        }
    }

    public static final int DEFAULT_FLAG = 0;
}
