package home;

import android.os.Bundle;

import app.base.BasePresenter;
import app.checkin.TenantConfig;
import app.checkin.UserSessionService;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;

/**
 * Presenter of the home activity (MainActivity).
 */
public final class HomePresenter extends BasePresenter {
    public final PepperRepository referralRepository;
    public final StorageHelper storageHelper;
    public final UserSessionService userSessionService;
    public final TenantConfig configDataManager;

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

    @Override
    public void restoreState(Bundle state) {
    }
}
