/*
 * Receives Firebase Cloud Messaging data messages and token refreshes for the app.
 * onMessageReceived reads the "message" text and the "pepper-type" entry and resolves the type to
 * a PushMessageType. If the process is resumed, it posts a PushNotificationEvent on the injected
 * EventBus. Otherwise it shows a system notification whose tap opens BootActivity with both values
 * as extras. onNewToken passes each refreshed token to UserSessionService. The four injected
 * fields are filled by injectDependencies, which onCreate calls, from the app component reached
 * through generatedComponent; they must be set before either callback runs.
 */
package com.elnono.tenants.tenantname.services.fcm;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.checkin.NotificationChannelType;
import app.checkin.NotificationHelper;
import app.checkin.TenantConfig;
import app.checkin.UserSessionService;

import app.di.AppComponent2;
import app.di.ContextHolder;

import java.util.UUID;

import javax.inject.Inject;

import push.ComponentProvider;
import push.PushMessageType;
import events.PushNotificationEvent;


import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import text.StringChecks;
import events.EventBus;
import components.GeneratedComponentInterface;

/**
 * Handles incoming push messages and FCM token updates.
 *
 * A message is shown inside the app when the process is resumed; otherwise it is posted as a
 * notification that opens {@link BootActivity}.
 */
public final class PepperFcmService extends FirebaseMessagingService implements GeneratedComponentInterface {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Event bus that carries in-app push events; this field and the three below are assigned in
     * injectDependencies.
     */
    @Inject
    public EventBus pepperSession;

    @Inject
    public NotificationHelper notificationsManager;

    @Inject
    public UserSessionService fcmTokenManager;

    @Inject
    public TenantConfig configDataManager;

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // A message without a "message" entry is dropped, with nothing shown or posted.
        String messageMsg = remoteMessage.getData().getOrDefault("message", null);
        if (messageMsg == null) return;
        String typeValue = remoteMessage.getData().getOrDefault("pepper-type", null);
        PushMessageType matchedType = null;
        for (PushMessageType candidate : PushMessageType.values()) {
            // The first type whose value matches the "pepper-type" entry wins; typeValue is null
            // when the key is absent, and an unmatched value falls back to MESSAGE below.
            if (StringChecks.matches(candidate.value, typeValue)) {
                matchedType = candidate;
                break;
            }
        }
        final PushMessageType type = matchedType != null ? matchedType : PushMessageType.MESSAGE;
        // RESUMED means an activity of the app is in the foreground; any lower state takes the
        // notification path.
        boolean foregrounded = ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                .isAtLeast(Lifecycle.State.RESUMED);

        if (foregrounded) {
            // Posting to the main looper delivers the event to subscribers on the UI thread rather
            // than on the thread this callback runs on.
            new Handler(Looper.getMainLooper()).post(() -> pepperSession.post(new PushNotificationEvent(messageMsg, type)));
        } else {
            Intent appRedirectIntent = new Intent(this, BootActivity.class);
            // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP removes
            // activities stacked above an existing BootActivity.
            appRedirectIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
            );
            appRedirectIntent.putExtra("notificationMessage", messageMsg);
            // The cast selects the Parcelable overload of putExtra for the enum value.
            appRedirectIntent.putExtra("pepper-type", (Parcelable) type);

            // A random request code gives each notification its own PendingIntent, so its extras
            // keep its own message. FLAG_IMMUTABLE is required when targeting Android 12 and above.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(
                    this,
                    UUID.randomUUID().hashCode(),
                    appRedirectIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            // A random notification ID makes each push a separate notification instead of
            // replacing the last one; the title is the tenant's app display name.
            notificationsManager.showNotification(
                    UUID.randomUUID().hashCode(),
                    configDataManager.getAppDisplayName(),
                    messageMsg,
                    resultPendingIntent,
                    true,
                    NotificationChannelType.DEFAULT
            );
        }
    }

    @Override
    public final void onNewToken(@NonNull String token) {
        fcmTokenManager.updateUserDetails(token);
    }

    /**
     * Created lazily with double-checked locking on lock; volatile makes the finished manager
     * visible to other threads.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) { // Double-check idiom
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectDependencies() {
        // The flag limits the provider lookups to one run per instance.
        if (!injected) {
            injected = true;
            AppComponent2 appComponent = ((ContextHolder) (ComponentProvider) generatedComponent()).appComponent;
            this.pepperSession = (EventBus) appComponent.switchProvider6.get();
            StorageHelper preferencesHelper = (StorageHelper) appComponent.switchProvider2.get();
            PepperRepository dataManager = (PepperRepository) appComponent.switchProvider1.get();
            notificationsManager = (NotificationHelper) appComponent.switchProvider11.get();
            fcmTokenManager = (UserSessionService) appComponent.switchProvider22.get();
            configDataManager = (TenantConfig) appComponent.switchProvider9.get();
        }
        // The base onCreate runs only after the fields are set, and the onCreate override below
        // calls nothing but this method.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        injectDependencies();
    }
}
