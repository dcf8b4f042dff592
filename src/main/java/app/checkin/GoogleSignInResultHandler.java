/*
 * Delivers the result of a Google sign-in activity to a waiting MaybeEmitter. Bus events for
 * request code 701 become an ID token on success, an error, or an empty completion, after which
 * the weak reference to the emitter is dropped. The constructor also attaches a lifecycle observer
 * to the activity.
 */
package app.checkin;

import app.signup.BaseActivity;
import com.google.android.gms.common.api.ApiException;
import com.elnono.tenants.tenantname.managers.GoogleLoginManager$activityLifecycleObserver$1;
import com.squareup.otto.Subscribe;
import events.ActivityResultEvent;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInCredential;
import io.reactivex.MaybeEmitter;

import java.lang.ref.WeakReference;
import events.EventBus;

public final class GoogleSignInResultHandler {
    public final BaseActivity activity;
    public final TenantConfig configDataManager;
    public final EventBus eventBus;
    /**
     * Held weakly so a pending request does not keep its subscriber alive. It is null when nothing
     * is waiting, and if the emitter has been collected the result is lost.
     */
    public WeakReference<MaybeEmitter> resultCallback;

    public GoogleSignInResultHandler(BaseActivity baseActivity, TenantConfig tenantConfig, EventBus eventBus) {
        this.activity = baseActivity;
        this.configDataManager = tenantConfig;
        this.eventBus = eventBus;
        GoogleLoginManager$activityLifecycleObserver$1 googleLoginManager$activityLifecycleObserver$1 = new GoogleLoginManager$activityLifecycleObserver$1(this);
        baseActivity.getLifecycle().addObserver(googleLoginManager$activityLifecycleObserver$1);
    }

    @Subscribe
    public final void onActivityResultEvent(ActivityResultEvent event) {
        // Results for other request codes return early and leave the pending emitter untouched.
        if (event.requestCode != 701) {
            return;
        }
        // -1 is Activity.RESULT_OK; any other code, such as a user cancel, completes the Maybe
        // empty in the else branch.
        if (event.resultCode == -1) {
            try {
                BaseActivity baseActivity = this.activity;
                SignInCredential signInResult = Identity.getSignInClient(baseActivity).getSignInCredentialFromIntent(event.data);
                WeakReference<MaybeEmitter> weakReference = this.resultCallback;
                if (weakReference != null) {
                    MaybeEmitter callback = weakReference.get();
                    if (callback != null) {
                        String str = signInResult.getGoogleIdToken();
                        // A credential without an ID token still succeeds, with an empty string
                        // that the subscriber must treat as missing.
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
        // Once a 701 result is handled the emitter is released under the lock, so a later result
        // cannot reach it.
        synchronized (this) {
            WeakReference<MaybeEmitter> weakReference4 = this.resultCallback;
            if (weakReference4 != null) {
                weakReference4.clear();
            }
            this.resultCallback = null;
        }
    }
}
