/*
 * Animation update listener whose kind picks both the target type and the property fed from each
 * frame's animated float: an emitter's alpha and fade fraction, a layout's d alpha, card
 * elevation, or view elevation. Any other kind delegates the frame to ViewWidthAnimator.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import app.ui.card.HiltViewBindingFragment
import com.google.android.material.textfield.j_2
import com.stripe.android.view.ViewWidthAnimator

class AnimatorUpdateHandler(val kind: Int, val target: Any?) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val holder = target as EmitterHolder
                val alpha = animation.animatedValue as Float
                // The 0-1 fraction is scaled to the drawable's 0-255 alpha range, so 0.5 gives 127
                // after truncation.
                holder.drawable.alpha = (alpha * 255).toInt()
                holder.fadeFraction = alpha
            }

            1 -> {
                val layout = target as j_2
                val alpha = animation.animatedValue as Float
                layout.d.alpha = alpha
            }

            2 -> {
                val card = target as HiltViewBindingFragment
                val elevation = animation.animatedValue as Float
                card.cardElevation = elevation
            }

            3 -> {
                val view = target as View
                val aver = animation.animatedValue as Float
                view.elevation = aver
            }

            else -> ViewWidthAnimator.a(target as ViewWidthAnimator, animation)
        }
    }
}
