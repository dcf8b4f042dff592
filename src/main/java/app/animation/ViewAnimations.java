package app.animation;

import android.view.View;

/** Builds the view groups the cards animate. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    /** The views as one group, in the order given. */
    public static ViewGroupFade groupOf(View[] views) {
        return new ViewGroupFade(views);
    }
}
