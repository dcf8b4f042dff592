package com.elnono.secretdj.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import compat.BroadcastRegistrar;

/**
 * Keeps a Secret DJ view supplied while it is shown: on start it asks the app for the user's
 * credentials (SECRET_DJ_CREDENTIALS_REQUEST); each answer (SECRET_DJ_CREDENTIALS_RESPONSE, with
 * the credentials, the venue profile and the styling) is passed on as UPDATE_UI_ACTION with the
 * service made from the credentials. Stop ends it.
 */
public final class SecretDjAccountManager {
    private final BroadcastReceiver credentialsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SecretDjCredentials credentials = intent.getParcelableExtra("EXTRA_CREDENTIALS");
            if (credentials == null || credentials.getUrl() == null) {
                return;
            }
            Intent update = new Intent("UPDATE_UI_ACTION");
            update.setPackage(context.getPackageName());
            update.putExtra("EXTRA_SECRET_DJ", SecretDj.toBundle(credentials));
            update.putExtra("EXTRA_PROFILE", (android.os.Parcelable) intent.getParcelableExtra("EXTRA_PROFILE"));
            update.putExtra("EXTRA_UI_SETTINGS", (android.os.Parcelable) intent.getParcelableExtra("EXTRA_UI_SETTINGS"));
            context.sendBroadcast(update);
        }
    };

    private boolean started;

    public final void start(Context context) {
        if (started) {
            return;
        }
        started = true;
        BroadcastRegistrar.registerReceiver(context, credentialsReceiver, new IntentFilter("SECRET_DJ_CREDENTIALS_RESPONSE"));
        Intent request = new Intent("SECRET_DJ_CREDENTIALS_REQUEST");
        request.setPackage(context.getPackageName());
        context.sendBroadcast(request);
    }

    public final void stop(Context context) {
        if (!started) {
            return;
        }
        started = false;
        context.unregisterReceiver(credentialsReceiver);
    }
}
