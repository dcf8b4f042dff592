/*
 * Looks up Android's Vibrator system service once, when built from a Context, and keeps it in a
 * public field.
 */
package app.checkin;

import android.content.Context;
import android.os.Vibrator;

public final class VibratorHolder {

    public final Vibrator vibrator;

    public VibratorHolder(Context context) {
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

}
