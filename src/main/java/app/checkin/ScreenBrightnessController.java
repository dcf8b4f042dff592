/*
 * Overrides the brightness of the activity's window by writing screenBrightness into its layout
 * params and setting them back on the window.
 */
package app.checkin;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import support.KtUtils;

public final class ScreenBrightnessController {
    public final Activity activity;

    public ScreenBrightnessController(Activity activity) {
        KtUtils.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * Values from 0 to 1 set the level, so 1.0f is full brightness; when the activity has no
     * window, nothing changes.
     */
    public final void setScreenBrightness(float screenBrightness) {
        WindowManager.LayoutParams attributes;
        Activity activity = this.activity;
        Window window = activity.getWindow();
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            attributes.screenBrightness = screenBrightness;
        }
        Window window2 = activity.getWindow();
        if (window2 != null) {
            // Changing the field alone has no effect until the params are set on the window again.
            window2.setAttributes(attributes);
        }
    }

    /** setScreenBrightness under the name the screen's cleanup calls (-1 gives back the user's level). */
    public final void setBrightness(float screenBrightness) {
        setScreenBrightness(screenBrightness);
    }
}
