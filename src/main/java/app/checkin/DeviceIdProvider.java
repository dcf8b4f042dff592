/*
 * Produces a Single holding an Optional device id when the tenant has device uniqueness enabled,
 * and an empty Optional otherwise. It tries the id saved in preferences under device_id first,
 * then the platform's secure android_id, then the Firebase installation id. Only the last path
 * waits on asynchronous work. The earlier answers are worked out when getDeviceId is called, not
 * when the Single is subscribed.
 */
package app.checkin;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import app.auth.AuthEventLambda;
import com.google.firebase.installations.FirebaseInstallations;
import app.pepper.support.RxFunctionAdapter;
import app.pepper.support.StorageHelper;
import com.google.android.gms.tasks.Task;
import app.view.Optional;
import io.reactivex.Single;
import regex.StringOps;

public final class DeviceIdProvider {

    public final Context context;
    public final TenantConfig configDataManager;
    public final StorageHelper storageHelper;

    public DeviceIdProvider(Activity context, TenantConfig configDataManager, StorageHelper storageHelper) {
        super();

        this.context = context;
        this.configDataManager = configDataManager;
        this.storageHelper = storageHelper;
    }

    public final Single getDeviceId() {
        Single deviceId;
        if (this.configDataManager.isDeviceUniquenessEnabled()) {
            String savedId = this.storageHelper.prefs.getString("device_id", null);
            // A blank saved value, such as spaces only, counts as absent and falls through to the
            // platform id.
            if (savedId != null && !StringOps.isBlank(savedId)) {
                return Single.just(new Optional(savedId));
            }
            Context context = this.context;
            ContentResolver contentResolver = context.getContentResolver();
            // Without a content resolver the platform id cannot be read, so the result is an empty
            // Optional and the installation id is not tried.
            if (contentResolver == null) {
                return Single.just(new Optional(null));
            }
            String androidId = Settings.Secure.getString(contentResolver, "android_id");
            if (androidId == null || StringOps.isBlank(androidId)) {
                // falls back to the Firebase installation id
                // The installation id arrives asynchronously and passes through
                // MAP_INSTALLATION_ID and then HANDLE_INSTALLATION_ID_ERROR.
                Task<String> idTask = FirebaseInstallations.getInstance().getId();
                // Task listeners registered with an Activity are removed when that activity stops.
                // The cast always holds, because the constructor only accepts an Activity.
                Single idSingle = Single.create(emitter -> idTask.addOnSuccessListener((Activity) context, emitter::onSuccess).addOnFailureListener((Activity) context, emitter::onError));
                AuthEventLambda mapInstallationId = AuthEventLambda.MAP_INSTALLATION_ID;
                RxFunctionAdapter idMapper = new RxFunctionAdapter(mapInstallationId, 23);
                Single mappedId = idSingle.map(idMapper);
                AuthEventLambda handleInstallationIdError = AuthEventLambda.HANDLE_INSTALLATION_ID_ERROR;
                RxFunctionAdapter errorMapper = new RxFunctionAdapter(handleInstallationIdError, 24);
                // onErrorReturn maps a failed fetch through the error mapper to a value instead of
                // an error signal.
                deviceId = mappedId.onErrorReturn(errorMapper);
            } else {
                deviceId = Single.just(new Optional(androidId));
            }
        } else {
            deviceId = Single.just(new Optional(null));
        }
        return deviceId;
    }

    /** getDeviceId under the name the sign-up flow calls it by. */
    public final Single deviceId() {
        return getDeviceId();
    }
}
