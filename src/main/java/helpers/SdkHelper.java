package helpers;

import app.checkout.ErrorHandler;
import app.network.ApiClient;
import app.pepper.support.StorageHelper;

/**
 * The first commit's name for the app's data repository ({@link app.pepper.support.PepperRepository})
 * as the login view model takes it.
 */
public class SdkHelper extends support.SdkHelper {
    public SdkHelper(StorageHelper storageHelper, ApiClient apiClient, events.EventBus eventBus, ErrorHandler errorHandler) {
        super(storageHelper, apiClient, eventBus, errorHandler);
    }
}
