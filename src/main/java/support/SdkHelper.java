package support;

import app.checkout.ErrorHandler;
import app.network.ApiClient;
import app.pepper.support.StorageHelper;

/**
 * The first commit's name for the app's data repository ({@link app.pepper.support.PepperRepository})
 * as the activity's switching provider and the place search cast it.
 */
public class SdkHelper extends app.sdk.support.SdkHelper {
    public SdkHelper(StorageHelper storageHelper, ApiClient apiClient, events.EventBus eventBus, ErrorHandler errorHandler) {
        super(storageHelper, apiClient, eventBus, errorHandler);
    }
}
