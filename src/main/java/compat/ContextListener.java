package compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.browser.HiltActivityBase;

/**
 * Runs once a context is available; the kind picks the job. Kinds 4 (the browser) and 5 (the PDF
 * viewer) inject their activity through its Hilt base, which injects once.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final Object owner;
    public final int kind;

    public ContextListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 4:
            case 5:
                ((HiltActivityBase) owner).inject();
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
