/*
 * Starts an activity found by its class name at run time when a view is tapped. If Class.forName
 * fails with ClassNotFoundException, the tap does nothing.
 */
package app.factories;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SecretDjClickListener implements View.OnClickListener {

    public final boolean openNowPlaying;

    public SecretDjClickListener() {
        this.openNowPlaying = false;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intent intent;
        // Gives up quietly when the Secret DJ screen cannot be loaded
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            intent = new Intent(v.getContext(), Class.forName("com.elnono.secretdj.ui.activity.SecretDjActivity"));
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // The only constructor sets openNowPlaying to false, so the intent is sent without the
            // now-playing action.
            if (this.openNowPlaying) {
                intent.setAction("SECRET_DJ_ACTION_NOW_PLAYING");
            }
            v.getContext().startActivity(intent);
        } catch (ClassNotFoundException e) {
        }
    }
}
