package app.account;

import android.os.Bundle;

import javax.inject.Inject;

import app.base.BasePresenter;
import app.fenrotec.UiActionHandler;
import app.pepper.support.ManagerHolder;
import app.pepper.support.StorageHelper;
import app.util.AccountSectionsProvider;
import dagger.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Presenter of the account screen: the signed-in user (null when signed out) for the header and
 * the menu rows for that state, both as state flows that the screen collects; the menu is rebuilt
 * whenever the screen asks for a refresh.
 */
public final class AccountViewModel2 extends BasePresenter<AccountContract> {
    public final StorageHelper storageHelper;
    public final AccountSectionsProvider accountSectionsProvider;
    /** The logout handler, made only when the user logs out. */
    public final Lazy logoutManager;
    /** The user once loaded (null when signed out); nothing until then, so the header is not first drawn signed out. */
    public final MutableSharedFlow userState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableStateFlow itemsState = StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());

    @Inject
    public AccountViewModel2(StorageHelper storageHelper, AccountSectionsProvider accountSectionsProvider, Lazy logoutManager) {
        this.storageHelper = storageHelper;
        this.accountSectionsProvider = accountSectionsProvider;
        this.logoutManager = logoutManager;
    }

    /** The component's form: the menu's texts and tenant settings come as the ManagerHolder. */
    public AccountViewModel2(StorageHelper storageHelper, ManagerHolder managerHolder, Lazy logoutManager) {
        this(storageHelper, new AccountSectionsProvider(managerHolder.resourceManager, managerHolder.configDataManager), logoutManager);
    }

    /** Reloads the user and the menu rows for the current sign-in state. */
    public final void refresh() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountRefresh(this, null));
    }

    /** Runs the view action now, or once the screen attaches. */
    public final void dispatch(Function1 action) {
        runWhenAttached(action);
    }

    /** Asks the user to confirm logging out. */
    public final void onLogoutClicked() {
        dispatch(UiActionHandler.OPTIONS_DIALOG_SHOW);
    }

    @Override
    public void restoreState(Bundle state) {
        refresh();
    }
}
