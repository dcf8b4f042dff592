package app.sdk.support;

import app.checkout.ErrorHandler;
import app.network.ApiClient;
import app.pepper.support.StorageHelper;

/**
 * The first commit's name for the app's data repository ({@link app.pepper.support.PepperRepository})
 * as the avatar picker and the checkout helper take it; the other names of the repository extend it, and the DI builds the last of them (app.sdk.SdkHelper), so one object answers to all.
 */
public class SdkHelper extends app.pepper.support.PepperRepository {
    public SdkHelper(StorageHelper storageHelper, ApiClient apiClient, events.EventBus eventBus, ErrorHandler errorHandler) {
        super(storageHelper, apiClient, eventBus, errorHandler);
    }
}
