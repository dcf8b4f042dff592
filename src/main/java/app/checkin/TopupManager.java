package app.checkin;

import app.base.BaseActivity;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;

/**
 * The top-up helper of one activity, handed by the activity component to the screens that offer
 * a balance top-up (the payment method screen and the venue home). It holds what a top-up needs:
 * the activity, the repository, the screen's loading dialogs, the stored user and the tenant
 * settings.
 */
public final class TopupManager {
    public final BaseActivity activity;
    public final PepperRepository sdkHelper;
    public final LoadingManager loadingManager;
    public final StorageHelper storageHelper;
    public final TenantConfig configDataManager;

    public TopupManager(BaseActivity activity, PepperRepository sdkHelper, LoadingManager loadingManager,
                        StorageHelper storageHelper, TenantConfig configDataManager) {
        this.activity = activity;
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.storageHelper = storageHelper;
        this.configDataManager = configDataManager;
    }
}
