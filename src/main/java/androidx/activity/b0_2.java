package androidx.activity;

import app.callbacks2.PreOrderMenuSearchFragment;
import app.locations.LocationSearchFragment;

/**
 * The app's back-press callbacks, which R8 merged into one {@link OnBackPressedCallback} subclass
 * in the androidx.activity package under the minified name the first commit uses; kind picks the
 * screen, whose handleOnBackPressed does the work: 6 the locations search screen (collapses the
 * results sheet or passes the press on), 10 the menu search screen (FilterStateCallback enables it
 * only while the filters panel is locked open).
 */
public final class b0_2 extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public b0_2(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 6:
                ((LocationSearchFragment) target).handleOnBackPressed(this);
                return;
            case 10:
                ((PreOrderMenuSearchFragment) target).handleOnBackPressed(this);
                return;
            default:
                throw new IllegalStateException("No back callback of kind " + kind);
        }
    }
}
