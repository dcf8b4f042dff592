package androidx.activity;

import app.callbacks2.PreOrderMenuSearchFragment;
import app.location.details.LocationDetailsFragment;

/**
 * The app's posted view tasks, which R8 merged into one Runnable class in the androidx.activity
 * package under the minified name the first commit uses; kind picks the task, which the screen's
 * own method does: 23 the location details' description, once its layout pass is over; 24 the menu
 * search field takes the focus when the screen resumes.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23:
                ((LocationDetailsFragment) target).onDescriptionLaidOut();
                return;
            case 24:
                ((PreOrderMenuSearchFragment) target).focusSearch();
                return;
            default:
                throw new IllegalStateException("No view task of kind " + kind);
        }
    }
}
