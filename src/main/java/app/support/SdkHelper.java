package app.support;

import app.checkout.ErrorHandler;
import app.network.ApiClient;
import app.pepper.support.StorageHelper;

/**
 * The first commit's name for the app's data repository ({@link app.pepper.support.PepperRepository})
 * as the verified sign-in view model takes it.
 */
public class SdkHelper extends data.SdkHelper {
    public SdkHelper(StorageHelper storageHelper, ApiClient apiClient, events.EventBus eventBus, ErrorHandler errorHandler) {
        super(storageHelper, apiClient, eventBus, errorHandler);
    }
}
