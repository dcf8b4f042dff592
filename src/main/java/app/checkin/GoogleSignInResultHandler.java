package app.checkin;

import app.signup.BaseActivity;
import com.google.android.gms.common.api.ApiException;
import com.elnono.tenants.tenantname.managers.GoogleLoginManager$activityLifecycleObserver$1;
import eventbus.EventHandler;
import events.ActivityResultEvent;
import identity.SignInOptionsHolder;
import identity.SignInResult;
import io.reactivex.MaybeEmitter;
import preconditions.ProcessLog;
import signin.SignInClientImpl;

import java.lang.ref.WeakReference;
import com.squareup.otto.Bus;

/**
 * Delivers the result of sign-in request 701 to an emitter held weakly; results for other request
 * codes are ignored.
 */
public final class GoogleSignInResultHandler {
    public final BaseActivity activity;
    public final TenantConfig configDataManager;
    public final Bus eventBus;
    /**
     * Weakly held so this handler does not keep the subscriber alive; if it has been collected,
     * the result is dropped.
     */
    public WeakReference<MaybeEmitter> resultCallback;

    public GoogleSignInResultHandler(BaseActivity baseActivity, TenantConfig tenantConfig, Bus eventBus) {
        this.activity = baseActivity;
        this.configDataManager = tenantConfig;
        this.eventBus = eventBus;
        GoogleLoginManager$activityLifecycleObserver$1 googleLoginManager$activityLifecycleObserver$1 = new GoogleLoginManager$activityLifecycleObserver$1(this);
        baseActivity.getLifecycle().addObserver(googleLoginManager$activityLifecycleObserver$1);
    }

    @EventHandler
    public final void onActivityResultEvent(ActivityResultEvent event) {
        if (event.requestCode != 701) {
            return;
        }
        // -1 is Activity.RESULT_OK. Any other result completes the Maybe empty.
        if (event.resultCode == -1) {
            try {
                BaseActivity baseActivity = this.activity;
                Object api = SignInClientImpl.API;
                ProcessLog.checkNotNull(baseActivity);
                SignInOptionsHolder signInOptions = new SignInOptionsHolder();
                SignInResult signInResult = new SignInClientImpl(baseActivity, signInOptions).getCredentialFromIntent(event.data);
                WeakReference<MaybeEmitter> weakReference = this.resultCallback;
                if (weakReference != null) {
                    MaybeEmitter callback = weakReference.get();
                    if (callback != null) {
                        String str = signInResult.idToken;
                        // A missing id token becomes an empty string, so the Maybe still succeeds.
                        if (str == null) {
                            str = "";
                        }
                        callback.onSuccess(str);
                    }
                }
            } catch (ApiException e) {
                WeakReference<MaybeEmitter> weakReference2 = this.resultCallback;
                if (weakReference2 != null) {
                    MaybeEmitter callback = weakReference2.get();
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            }
        } else {
            WeakReference<MaybeEmitter> weakReference3 = this.resultCallback;
            if (weakReference3 != null) {
                MaybeEmitter callback = weakReference3.get();
                if (callback != null) {
                    callback.onComplete();
                }
            }
        }
        // The callback is dropped after every 701 result, so an emitter gets at most one terminal
        // call. A later result with no new emitter is ignored.
        synchronized (this) {
            WeakReference<MaybeEmitter> weakReference4 = this.resultCallback;
            if (weakReference4 != null) {
                weakReference4.clear();
            }
            this.resultCallback = null;
        }
    }
}
