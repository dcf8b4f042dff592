package app.checkin;

import app.base.BaseActivity;
import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import api.UserApi;
import errors.ErrorMapper;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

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
    /** The activity again, under the name the Braintree top-up builds its fragment on. */
    public final BaseActivity repository;

    public TopupManager(BaseActivity activity, PepperRepository sdkHelper, LoadingManager loadingManager,
                        StorageHelper storageHelper, TenantConfig configDataManager) {
        this.activity = activity;
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.storageHelper = storageHelper;
        this.configDataManager = configDataManager;
        this.repository = activity;
    }

    /**
     * Tops the stored user's balance up by amount, paid with the saved payment method of that id.
     * A request that timed out fails with TopUpTimeoutError (the screens then offer the purchase
     * again instead of the generic error); other failures pass on as the server's errors read
     * (ErrorMapper), with its message. Once paid, the stored user is read again, so the screens
     * hear of the new balance. Throws
     * NullPointerException before any request is made when no user id is stored.
     */
    public final Completable payWithMethod(int amount, String paymentMethodId) {
        String userId = storageHelper.getUserId();
        Objects.requireNonNull(userId);
        Map<String, Object> body = new HashMap<>();
        body.put("amount", amount);
        body.put("paymentMethodId", paymentMethodId);
        return ((UserApi) sdkHelper.pepperSdk.getService(UserApi.class)).topUpBalance(userId, body)
                .onErrorResumeNext(error -> Completable.error(
                        error instanceof SocketTimeoutException || error instanceof TimeoutException
                                ? new TopUpTimeoutError() : ErrorMapper.map(error)))
                // the balance has changed at the server: the stored user is read again
                .andThen(sdkHelper.fetchUser(null).ignoreElement())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Tops the stored user's balance up by amount, paid through Braintree with the nonce (the
     * device data Braintree collected); the progress dialog shows while the request runs.
     */
    public final Completable topUp(int amount, app.binding.ProgressDialog progress, String nonce) {
        String userId = storageHelper.getUserId();
        Objects.requireNonNull(userId);
        Map<String, Object> body = new HashMap<>();
        body.put("amount", amount);
        body.put("paymentNonce", nonce);
        return ((UserApi) sdkHelper.pepperSdk.getService(UserApi.class)).topUpBalance(userId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxutil.RxUtils.completableWithProgress(progress));
    }

    /** A top-up whose request timed out: whether the balance was charged is not known. */
    public static final class TopUpTimeoutError extends Exception {
        public TopUpTimeoutError() {
            super("The top-up request timed out");
        }
    }

    /** A top-up that failed; carries the failure's message. */
    public static final class TopUpError extends Exception {
        public TopUpError(String message) {
            super(message);
        }
    }
}
