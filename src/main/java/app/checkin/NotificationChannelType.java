package app.checkin;

import com.elnono.tenants.itsu.R;

/**
 * The app's notification channels. NotificationHelper creates each one on Android O and later;
 * importance uses NotificationManager's IMPORTANCE_ values.
 */
public enum NotificationChannelType {
    DEFAULT(R.string.notification_channel_default_id, R.string.notification_channel_default_name, 3),
    REMINDER(R.string.notification_channel_reminder_id, R.string.notification_channel_reminder_name, 4);

    public final int idRes;
    public final int nameRes;
    public final int importance;

    NotificationChannelType(int idRes, int nameRes, int importance) {
        this.idRes = idRes;
        this.nameRes = nameRes;
        this.importance = importance;
    }
}
