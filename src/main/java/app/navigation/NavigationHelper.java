package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;

/** Starts the app over. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /**
     * Opens the boot screen in a new task that replaces the current one, so the app starts from
     * the beginning; extras are optional.
     */
    public static void startFresh(Context context, Bundle extras) {
        Intent intent = new Intent(context, BootActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}
