package app.stamps

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewAnimationUtils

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

/** The distance from (centerX, centerY) to the view's farthest corner: the radius that covers it. */
private fun coverRadius(view: View, centerX: Int, centerY: Int): Float =
    Math.hypot(maxOf(centerX, view.width - centerX).toDouble(), maxOf(centerY, view.height - centerY).toDouble()).toFloat()

/** A circle around (centerX, centerY) that shrinks from covering the view to nothing. Not started. */
fun circularHide(view: View, centerX: Int, centerY: Int): Animator =
    ViewAnimationUtils.createCircularReveal(view, centerX, centerY, coverRadius(view, centerX, centerY), 0f)

/** Shows the view and grows a circle around (centerX, centerY) until it covers it. Not started. */
fun circularReveal(view: View, centerX: Int, centerY: Int): Animator {
    view.visibility = View.VISIBLE
    return ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0f, coverRadius(view, centerX, centerY))
}
