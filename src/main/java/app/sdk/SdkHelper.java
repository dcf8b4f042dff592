package app.sdk;

import app.checkout.ErrorHandler;
import app.network.ApiClient;
import app.pepper.support.StorageHelper;

/**
 * The first commit's name for the app's data repository ({@link app.pepper.support.PepperRepository})
 * as the application component builds it (ProviderFactory binding 1): the one repository object, which every other name of the repository also is.
 */
public final class SdkHelper extends app.support.SdkHelper {
    public SdkHelper(StorageHelper storageHelper, ApiClient apiClient, events.EventBus eventBus, ErrorHandler errorHandler) {
        super(storageHelper, apiClient, eventBus, errorHandler);
    }
}
