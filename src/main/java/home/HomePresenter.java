package home;

import android.os.Bundle;

import app.base.BasePresenter;
import app.checkin.TenantConfig;
import app.checkin.UserSessionService;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import kotlin.jvm.functions.Function1;

/**
 * Presenter of the home activity (MainActivity).
 */
public final class HomePresenter extends BasePresenter {
    public final PepperRepository referralRepository;
    public final StorageHelper storageHelper;
    public final UserSessionService userSessionService;
    public final TenantConfig configDataManager;
    /** The loading state of the home screen's work (the referral claim sets it). */
    public final Loader loader = new Loader();

    public HomePresenter(PepperRepository referralRepository, StorageHelper storageHelper, UserSessionService userSessionService,
                         TenantConfig configDataManager) {
        this.referralRepository = referralRepository;
        this.storageHelper = storageHelper;
        this.userSessionService = userSessionService;
        this.configDataManager = configDataManager;
    }

    /**
     * Called once the home screen is created: a signed-in user's push token is sent again, so
     * the server can reach this device.
     */
    public final void start() {
        if (storageHelper.isLoggedIn()) {
            userSessionService.refreshPushToken(false);
        }
    }

    /** The same as {@link #configDataManager}, under the name the referral handler reads. */
    public final TenantConfig getConfig() {
        return configDataManager;
    }

    /** Runs the action on the home view now, or once one is attached (see runWhenAttached). */
    public final void dispatch(Function1 action) {
        runWhenAttached(action);
    }

    @Override
    public void restoreState(Bundle state) {
    }

    /** Whether the home screen's work is loading. */
    public static final class Loader {
        public boolean loading;

        public final void setLoading(boolean loading) {
            this.loading = loading;
        }
    }
}
