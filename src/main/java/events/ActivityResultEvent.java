package events;

import android.content.Intent;

/**
 * An activity result, posted on the event bus by the base activity and fragments so that whoever
 * started the request (payment card screens, sign-in, avatar picker, ...) can pick it up by its
 * request code.
 */
public final class ActivityResultEvent {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
