/*
 * Vertical list layout that centers items and shrinks and fades them by their distance from the
 * middle. After layout it pads the parent so that end items can reach the center, then scales the
 * children. Every vertical scroll rescales them, so the effect follows the content.
 */
package app.timeslot

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

// Orientation 1 is vertical
class ScalingLayoutManager(context: Context) : LinearLayoutManager(context, 1, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        val scrap = (if (childCount>0) getChildAt(0) else null) ?: return
        val parentHeight = height
        val scrapHeight = scrap.height
        // Centering padding, taken from the first child's height: a height of 1000 and an item of
        // 100 give 450 at the top and bottom.
        val childTop = parentHeight / 2 - scrapHeight / 2
        // Padding and scroll are reset only when the padding differs, so later layouts with the
        // same sizes leave them alone.
        if (childTop != ((scrap.parent as? View)?.paddingTop ?: 0)) {
            (scrap.parent as? View)?.setPadding(0, childTop, 0, childTop)
            (scrap.parent as? View)?.scrollBy(0, -childTop)
        }
        scaleChildren()
        super.onLayoutCompleted(state)
    }

    fun scaleChildren() {
        val mid = height / 2f
        // Distance is capped at d. With a height of 1000, d is 450: a child 225 px off center gets
        // scale 0.925 and alpha 0.7, and one 450 px or more away gets 0.85 and 0.4.
        val d = 0.9f * mid
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i) as View
            // decorated top plus decorated bottom
            val width = child.top - getTopDecorationHeight(child) + getBottomDecorationHeight(child) + child.bottom
            val childMid = width/2f
            val distanceFromCenter = min(d, abs(mid - childMid))
            val scale = 1.0f - 0.15f * distanceFromCenter / d
            val alpha = 1.0f - 0.6f * distanceFromCenter / d
            child.alpha = alpha
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleChildren()
        return scrolled
    }

}
