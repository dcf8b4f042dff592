/*
 * Signs the user out when asked or when an authentication error arrives on the event bus. It
 * clears the API token, cancels notifications, deletes cropped avatar files, marks storage logged
 * out and can restart the app with a reason. Collaborators arrive as dagger Lazy handles and are
 * resolved only when logout runs; several are stored again under second names for other readers.
 */
package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.network.ApiClient;
import app.pepper.support.StorageHelper;
import auth.AuthErrorReason;
import auth.RestartReason;
import androidx.core.os.BundleKt;
import events.AuthErrorEvent;
import com.squareup.otto.Subscribe;
import restart.AppRestarter;
import dagger.Lazy;
import kotlin.Pair;
import checks.NullChecks;

public final class LogoutHandler {
    /**
     * Each Lazy resolves its object on the first get() and returns that same object on every later
     * call.
     */
    public final Lazy avatarManager;
    public final Lazy storageHelper;
    public final Context context;
    public final Lazy notificationsManager;
    public final Lazy sdkHelper;
    public final Lazy deviceIDManager;
    /** deviceIDManager under the name the account screen's logout reads it by. */
    public final Lazy deviceIdProvider;
    public final Lazy loadingManager;
    public final Lazy configDataManager;
    /**
     * The repository, the notification settings and the loading manager under the names the
     * logout request (MultiActionLambda's logout kind) reads them by.
     */
    public final Lazy apiProvider;
    public final Lazy settingsProvider;
    public final Lazy progressFactoryProvider;

    public LogoutHandler(Lazy favouriteLocationsManager, Lazy avatarManager, Lazy storageHelper, Activity context, Lazy notificationsManager, Lazy sdkHelper, Lazy deviceIDManager, Lazy loadingManager, Lazy configDataManager) {
        NullChecks.checkParameter(favouriteLocationsManager, "favouriteLocationsManager");
        NullChecks.checkParameter(avatarManager, "avatarManager");
        NullChecks.checkParameter(storageHelper, "storageHelper");
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(notificationsManager, "notificationsManager");
        NullChecks.checkParameter(sdkHelper, "sdkHelper");
        NullChecks.checkParameter(deviceIDManager, "deviceIDManager");
        NullChecks.checkParameter(loadingManager, "loadingManager");
        NullChecks.checkParameter(configDataManager, "configDataManager");
        this.avatarManager = avatarManager;
        this.storageHelper = storageHelper;
        this.context = context;
        this.notificationsManager = notificationsManager;
        this.sdkHelper = sdkHelper;
        this.deviceIDManager = deviceIDManager;
        this.deviceIdProvider = deviceIDManager;
        this.loadingManager = loadingManager;
        this.configDataManager = configDataManager;
        this.apiProvider = sdkHelper;
        this.settingsProvider = notificationsManager;
        this.progressFactoryProvider = loadingManager;
    }

    public final void logout(boolean restart, RestartReason logoutEvent) {
        StorageHelper storageHelper = (StorageHelper)this.storageHelper.get();
        // The logged-in flag makes logout run once. Because setLoggedIn(false) below runs first,
        // later calls such as repeated auth errors become no-ops, and the app restarts at most
        // once until the user logs in again.
        if (!storageHelper.isLoggedIn()) {
            return;
        }
        // checkInitialised must come before reading ApiClient.instance. The token is cleared
        // first, before the other cleanup steps.
        ApiClient.checkInitialised();
        ApiClient.instance.settings.authToken.value = null;
        ((NotificationHelper)this.notificationsManager.get()).notificationManagerCompat.cancelAll();
        ((AvatarManager)this.avatarManager.get()).clearCroppedFiles();
        ((StorageHelper)this.storageHelper.get()).setLoggedIn(false);
        // With restart false only local state is cleared. With restart true the bundle carries the
        // reason under "restart_reason", and that reason may be null.
        if (restart) {
            Bundle bundle = BundleKt.bundleOf(new Pair("restart_reason", logoutEvent));
            AppRestarter.restart(this.context, bundle);
        }
    }

    @Subscribe
    public final void onAuthError(AuthErrorEvent error) {
        NullChecks.checkParameter(error, "error");
        String message = error.getMessage();
        // An event without a message still logs out and restarts, with a null reason.
        logout(true, message != null ? new AuthErrorReason(message) : null);
    }
}
