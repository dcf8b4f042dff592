package events;

import push.PushMessageType;

/**
 * Posted on the event bus when a push message arrives while the app is in the foreground, or when
 * the app is opened from one: the screen shows its text, and a CREDIT also refreshes the awards.
 */
public final class PushNotificationEvent {
    public final String message;
    public final PushMessageType type;

    public PushNotificationEvent(String message, PushMessageType type) {
        this.message = message;
        this.type = type;
    }
}
