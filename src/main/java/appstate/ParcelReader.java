package appstate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Restarts the app from its launcher activity, on a fresh task. */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Starts the launcher activity with the extras given, clearing the current task. */
    public static void restartApp(Context context, Bundle extras) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}
