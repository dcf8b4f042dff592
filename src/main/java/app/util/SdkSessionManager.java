package app.util;

import app.checkin.LoadingManager;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;

/**
 * The activity's hold on the SDK session: the repository, the stored user data and the loading
 * indicator, as the component hands them in.
 */
public final class SdkSessionManager {
    public final PepperRepository sdkHelper;
    public final StorageHelper storageHelper;
    public final LoadingManager loadingManager;

    public SdkSessionManager(PepperRepository sdkHelper, StorageHelper storageHelper, LoadingManager loadingManager) {
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.loadingManager = loadingManager;
    }
}
