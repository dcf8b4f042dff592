/*
 * Animates a view's layout height between 0 and a given height, driven by the interpolated time on
 * each frame. Mode 0 shrinks the view and finally hides it, while any other mode grows it and
 * finally lets it size to its content.
 */
package app.checkout;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandCollapseAnimation extends Animation {

    public final View view;
    public final int height;
    public final int mode;

    public ExpandCollapseAnimation(View view, int height, int mode) {
        this.mode = mode;
        this.view = view;
        this.height = height;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        int i = this.mode;
        View view = this.view;
        int i2 = this.height;
        switch (i) {
            case 0:
                // Collapse
                Intrinsics.checkNotNullParameter(transformation, "t");
                boolean z = true;
                if (f != 1.0f) {
                    z = false;
                }
                if (z) {
                    view.setVisibility(8);
                    return;
                }
                // With h=200 and f=0.25 the height is 200 − 50 = 150. At f=1 the view is set to
                // GONE (8) instead of being given height 0.
                view.getLayoutParams().height = i2 - ((int) (((float) i2) * f));
                view.requestLayout();
                return;
            default:
                // Expand
                Intrinsics.checkNotNullParameter(transformation, "t");
                // With h=200 and f=0.5 the height is 100. The last frame uses WRAP_CONTENT (-2),
                // so the view can follow later content changes.
                view.getLayoutParams().height = f == 1.0f ? -2 : (int) (((float) i2) * f);
                view.requestLayout();
                return;
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
