package app.preorder.productdetails

import android.animation.ObjectAnimator
import androidx.core.widget.NestedScrollView
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.tenantname.ui.customViews.v4.CustomProductVisualiserImageView

/**
 * Raises the visualiser card to targetElevation once scrollY reaches scrollThreshold, and drops it
 * back to 0 below the threshold.
 */
class ScrollElevationListener(
    val scrollThreshold: Float,
    val fragment: ProductDetailsOC2Fragment,
    val targetElevation: Float
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The threshold is inclusive: with a threshold of 120, a scrollY of 120 already raises the
        // card.
        val scroll = scrollY.toFloat()
        // Animates from the current elevation, including an intermediate one, towards the value
        // that matches the side of the threshold the scroll position is on.
        if (scroll >= scrollThreshold &&
            fragment.binding().customProductVisualisationIv.cardElevation != targetElevation
        ) {
            // Scrolled past the threshold: raise the visualiser card
            val visualiser: CustomProductVisualiserImageView = fragment.binding().customProductVisualisationIv
            animateElevation(
                visualiser,
                fragment.binding().customProductVisualisationIv.cardElevation,
                targetElevation
            )
        } else if (scroll < scrollThreshold &&
            fragment.binding().customProductVisualisationIv.cardElevation != 0.0f
        ) {
            // Back above the threshold: flatten the visualiser card
            val visualiser: CustomProductVisualiserImageView = fragment.binding().customProductVisualisationIv
            animateElevation(
                visualiser,
                fragment.binding().customProductVisualisationIv.cardElevation,
                0.0f
            )
        }
    }
}

/** Animates the card's elevation from one value to the other. */
private fun animateElevation(card: MaterialCardView, from: Float, to: Float) {
    // A new animation cancels one still running on the card, so only the latest one moves it.
    ObjectAnimator.ofFloat(card, "cardElevation", from, to).apply { setAutoCancel(true) }.start()
}
