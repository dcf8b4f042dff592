package app.checkin;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import app.auth.AuthEventLambda;
import app.firebase.FirebaseCore;
import app.firebase.installations.InstallationsApi;
import app.firebase.installations.InstallationsService;
import app.pepper.support.RxFunctionAdapter;
import app.pepper.support.StorageHelper;
import app.tasks.TaskImpl;
import app.view.Optional;
import io.reactivex.Single;
import kotlin.text.StringsKt;

public final class DeviceIdProvider {

    public final Context context;
    public final TenantConfig configDataManager;
    public final StorageHelper storageHelper;

    /**
     * Takes an Activity because the Firebase fallback below casts the context back to Activity.
     */
    public DeviceIdProvider(Activity context, TenantConfig configDataManager, StorageHelper storageHelper) {
        super();

        this.context = context;
        this.configDataManager = configDataManager;
        this.storageHelper = storageHelper;
    }

    /**
     * Resolves the device id as an Optional. It is empty when uniqueness is off or there is no
     * content resolver. Otherwise the order is a stored id, then the Android ID, then the Firebase
     * installation id.
     */
    public final Single getDeviceId() {
        Single deviceId;
        if (this.configDataManager.isDeviceUniquenessEnabled()) {
            // A stored non-blank id wins over anything read fresh, so the id stays the same once
            // it has been saved.
            String savedId = this.storageHelper.prefs.getString("device_id", null);
            if (savedId != null && !StringsKt.isBlank(savedId)) {
                return Single.f(new Optional(savedId));
            }
            Context context = this.context;
            ContentResolver contentResolver = context.getContentResolver();
            // A missing resolver gives an empty Optional rather than an error.
            if (contentResolver == null) {
                return Single.f(new Optional(null));
            }
            String androidId = Settings.Secure.getString(contentResolver, "android_id");
            if (androidId == null || StringsKt.isBlank(androidId)) {
                // falls back to the Firebase installation id
                Object lock = InstallationsService.lock;
                // The installation id arrives asynchronously and passes through
                // MAP_INSTALLATION_ID and then HANDLE_INSTALLATION_ID_ERROR.
                TaskImpl idTask = ((InstallationsService) FirebaseCore.getDefault().getComponent(InstallationsApi.class)).getId();
                Single idSingle = com.google.android.gms.internal.measurement.g3_2.Z(idTask, (Activity) context);
                AuthEventLambda mapInstallationId = AuthEventLambda.MAP_INSTALLATION_ID;
                RxFunctionAdapter idMapper = new RxFunctionAdapter(mapInstallationId, 23);
                io.reactivex.internal.operators.single.m_2 mappedId = new io.reactivex.internal.operators.single.m_2(idSingle, idMapper,
                        1);
                AuthEventLambda handleInstallationIdError = AuthEventLambda.HANDLE_INSTALLATION_ID_ERROR;
                RxFunctionAdapter errorMapper = new RxFunctionAdapter(handleInstallationIdError, 24);
                deviceId = new io.reactivex.internal.operators.single.m_2(mappedId, errorMapper, 2);
            } else {
                deviceId = Single.f(new Optional(androidId));
            }
        } else {
            deviceId = Single.f(new Optional(null));
        }
        return deviceId;
    }
}
