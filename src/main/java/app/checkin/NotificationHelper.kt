/*
 * Creates any missing notification channels on construction and then posts notifications on them.
 * Channel ids and names come from string resources through ResourceHelper, one for each
 * NotificationChannelType value, and showNotification looks up the id for the type it is given.
 * Posting shortens the collapsed text, keeps the full text in the expanded style and maps channel
 * importance to a legacy priority. It only notifies when the notification permission is granted.
 */
package app.checkin

import android.Manifest.permission
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.elnono.tenants.itsu.R
import kotlin.math.min

class NotificationHelper(
    val context: Context,
    val strings: ResourceHelper
) {
    private val notificationManager: NotificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager
    @JvmField
    val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /** Whether the user lets the app show notifications (the logout sends the push token only then). */
    fun isNotificationsEnabled(): Boolean = notificationManagerCompat.areNotificationsEnabled()

    /**
     * Channels exist only from Android O onward; channels whose id already exists are left as they
     * are, and only missing ones are created.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val activeChannels = notificationManager.notificationChannels
            for (channelType in NotificationChannelType.values()) {
                var activeChannel: NotificationChannel? = null
                for (channel in activeChannels) {
                    // Only whether a match exists matters here, and the id string is looked up
                    // again for each channel compared.
                    if (TextUtils.equals(channel.id, strings.getString(channelType.idRes))) {
                        activeChannel = channel
                    }
                }
                if (activeChannel == null) {
                    val newChannel = NotificationChannel(
                        strings.getString(channelType.idRes),
                        strings.getString(channelType.nameRes),
                        channelType.importance
                    )
                    notificationManager.createNotificationChannel(newChannel)
                }
            }

        }
    }

    fun showNotification(
        id: Int,
        title: String,
        contentText: String,
        pendingIntent: PendingIntent,
        dismissible: Boolean,
        channel: NotificationChannelType
    ) {
        // The collapsed text stops at 45 characters or at the first newline, whichever comes
        // first; for example, "Table 12 ready\nCollect at bar" has its newline at 14, so the text
        // is cut to "Table 12 ready". A newline at index 0 is not above 0, so only the
        // 45-character limit applies.
        val endIndex = contentText.indexOf("\n")
        var contentLength: Int = if (endIndex > 0) {
            min(min(45, contentText.length), endIndex)
        } else {
            min(45, contentText.length)
        }
        // Any shortening appends '…' to the collapsed text, while BigTextStyle below still shows
        // the whole text when the notification is expanded.
        val hasMoreContent = contentText.length != contentLength

        val channelId: String = strings.getString(channel.idRes)
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(contentText.substring(0, contentLength)+(if (hasMoreContent) '…' else ""))
            .setContentIntent(pendingIntent)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(contentText)
            )
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.icon))
            .setAutoCancel(dismissible)
            .setOngoing(!dismissible)
            .setPriority(
                when (channel.importance) {
                    // These numbers are the NotificationManager importance levels, 1 for min up to
                    // 5 for max with 3 as default; older devices without channels use this
                    // priority instead.
                    1 -> NotificationCompat.PRIORITY_MIN
                    2 -> NotificationCompat.PRIORITY_LOW
                    4 -> NotificationCompat.PRIORITY_HIGH
                    5 -> NotificationCompat.PRIORITY_MAX
                    else -> NotificationCompat.PRIORITY_DEFAULT
                }
            )
        // An ongoing notification, such as the open tab's reminder, makes no sound.
        if (!dismissible) {
            builder.setSilent(true)
        }
        // A result of 0 is PERMISSION_GRANTED; without the permission, the notification is skipped
        // and no error is raised.
        if (ContextCompat.checkSelfPermission(context, permission.POST_NOTIFICATIONS) == 0) {
            notificationManagerCompat.notify(id, builder.build())
        }
    }

}
