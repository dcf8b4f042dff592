package n7;

import android.view.View;
import app.locations.LocationSearchFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The app's bottom-sheet callbacks, which R8 merged into one BottomSheetCallback subclass in the
 * package the first commit names n7, under a minified name; kind picks the sheet. 2: the locations
 * search's results sheet hands each new state to the screen (onSheetStateChanged); sliding is not
 * followed.
 */
public final class f_2 extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    public final Object owner;

    public f_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (kind != 2) {
            throw new IllegalStateException("No sheet callback of kind " + kind);
        }
        ((LocationSearchFragment) owner).onSheetStateChanged(newState);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
