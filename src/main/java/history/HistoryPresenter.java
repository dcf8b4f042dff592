package history;

import app.base.BasePresenter;

import androidx.paging.PagingConfig;

import app.ui.ActionDispatcher;

import app.pepper.support.PepperRepository;

import app.pepper.support.StorageConfigHolder;

import androidx.paging.Pager;
import checks.Checks;

public final class HistoryPresenter extends BasePresenter {
    public final PepperRepository sdkHelper;
    public final kotlinx.coroutines.flow.Flow actionsFlow;

    public HistoryPresenter(PepperRepository sdkHelper, StorageConfigHolder actionsSummaryProvider) {
        Checks.checkNotNullParameter(sdkHelper, "sdkHelper");
        Checks.checkNotNullParameter(actionsSummaryProvider, "actionsSummaryProvider");
        this.sdkHelper = sdkHelper;
        // Pages of 20 actions.
        PagingConfig pagingConfig = new PagingConfig(20);
        ActionDispatcher actionDispatcher = new ActionDispatcher(this, 17, actionsSummaryProvider);
        Pager actionsPager = new Pager(pagingConfig, null, actionDispatcher);
        // The paged actions stream. HistoryFragment collects it into its adapter.
        this.actionsFlow = (kotlinx.coroutines.flow.Flow) actionsPager.getFlow();
    }

    /** sdkHelper under the name the paged actions' loader factory reads (ActionDispatcher case 17). */
    public final PepperRepository getRepository() {
        return this.sdkHelper;
    }

    /**
     * Opens the screen a tapped history entry leads to, on the attached history view's navigator
     * (at once, or once a view is attached).
     */
    public final void navigate(HistoryShortNavigation navigation) {
        runWhenAttached(view -> {
            ((HistoryFragment) view).getNavigationCallback().router.show(navigation.screen(), true);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
