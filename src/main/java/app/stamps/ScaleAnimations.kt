package app.stamps

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * An animator that scales the view through the given factors, the same on both axes, over
 * duration ms; e.g. 1, 0.85, 1 shrinks the view a little and brings it back. Not started.
 */
fun scaleAnimator(view: View?, duration: Long, vararg scales: Float): ObjectAnimator =
    ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, *scales),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, *scales)
    ).setDuration(duration)
