/*
 * Keeps the push token from Firebase Messaging on the server's record of the logged-in user.
 * refreshPushToken fetches the current token and hands it, together with updateState, to a
 * callback on the main thread. updateUserDetails sends a token only while a user is logged in,
 * then passes the same token to a success callback. repository and preferences are the same
 * objects as sdkHelper and storageHelper.
 */
package app.checkin;

import com.google.firebase.messaging.FirebaseMessaging;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;

import app.ui.MultiActionLambda;
import app.api.UsersApi;
import app.auth.AuthEventLambda;
import app.callbacks2.DispatchingLambda;
import app.checkout.RxTransformers;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import app.json.JsonAdapter;
import app.pepper.support.PepperRepository;
import app.pepper.support.RxFunctionAdapter;
import app.pepper.support.StorageHelper;
import java.util.concurrent.Executor;
import support.CoreUtils;
import io.reactivex.Single;

public final class UserSessionService {

    public final StorageHelper storageHelper;
    public final PepperRepository sdkHelper;
    /** sdkHelper under the name the push token callback reads it by. */
    public final PepperRepository repository;
    /** storageHelper under the name the push token check reads the stored token through. */
    public final StorageHelper preferences;

    public UserSessionService(PepperRepository sdkHelper, StorageHelper storageHelper) {
        super();

        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.repository = sdkHelper;
        this.preferences = storageHelper;
    }

    public final void refreshPushToken(boolean updateState) {
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        // getToken runs asynchronously; both listeners below are called on the main-thread
        // executor.
        Task tokenTask = instance.getToken();
        MultiActionLambda onToken = new MultiActionLambda(updateState, this, 9);
        RxFunctionAdapter successListener = new RxFunctionAdapter(onToken, 25);
        Executor mainThread = TaskExecutors.MAIN_THREAD;
        tokenTask.addOnSuccessListener(mainThread, successListener);
        // A failed token fetch goes to JsonAdapter type 24 on the same main-thread executor.
        tokenTask.addOnFailureListener(mainThread, new JsonAdapter(24));
    }

    public final void updateUserDetails(String pushToken) {
        // When logged out it returns without a request, so the token is neither sent nor passed to
        // the success callback.
        if (this.storageHelper.isLoggedIn()) {
            PepperRepository sdkHelper = this.sdkHelper;
            // The user id comes from the SDK's current session at call time.
            String userId = sdkHelper.userSession.getUserId();
            Single request = ((UsersApi) sdkHelper.apiFactory.create(UsersApi.class)).updateUserDetails(userId, UpdateUserDetailsRequest.withPushToken(pushToken)).compose(CoreUtils.pool)
                    .compose(RxTransformers.withEnvironment(sdkHelper.environment)).compose(RxTransformers.withErrorHandler(null));
            // On success, the callback gets this service and the exact token that was sent.
            DispatchingLambda onUpdated = new DispatchingLambda(this, 17, pushToken);
            RxCallbackAdapter successConsumer = new RxCallbackAdapter(onUpdated, 12);
            AuthEventLambda onError = AuthEventLambda.CLEAR_ERROR;
            // The returned Disposable is not kept, so nothing here can cancel the request.
            request.subscribe(successConsumer, new RxCallbackAdapter(onError, 13));
        }

    }

    /**
     * Sends a fetched push token to the user's details (updateUserDetails under the name the token
     * check calls); the token is stored once the upload succeeds.
     */
    public final void registerToken(String pushToken) {
        updateUserDetails(pushToken);
    }
}
