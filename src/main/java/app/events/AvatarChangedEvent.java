package app.events;

import android.graphics.Bitmap;

/**
 * Posted on the bus when the user's avatar picture changes; avatar is the new picture, null when it
 * was removed.
 */
public final class AvatarChangedEvent {
    public final Bitmap avatar;

    public AvatarChangedEvent(Bitmap avatar) {
        this.avatar = avatar;
    }
}
