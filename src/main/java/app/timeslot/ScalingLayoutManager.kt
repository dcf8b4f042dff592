package app.timeslot

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.c2_2
import androidx.recyclerview.widget.i2_2
import androidx.recyclerview.widget.u1_2
import kotlin.math.abs
import kotlin.math.min

// Orientation 1 is vertical
class ScalingLayoutManager(context: Context) : LinearLayoutManager(1) {

    override fun n0(state: i2_2) {
        // Without a first child there is nothing to measure, so layout is skipped entirely.
        val scrap = (if (H()>0) G(0) else null) ?: return
        val parentHeight = q
        val scrapHeight = scrap.height
        // Padding of half the free space lets the first item rest at the centre; a 1000 px parent
        // and a 200 px child give 400.
        val childTop = parentHeight / 2 - scrapHeight / 2
        // Padding is only reset when it changes, so repeated layouts don't keep scrolling the
        // content.
        if (childTop != ((scrap.parent as? View)?.paddingTop ?: 0)) {
            (scrap.parent as? View)?.setPadding(0, childTop, 0, childTop)
            (scrap.parent as? View)?.scrollBy(0, -childTop)
        }
        scaleChildren()
        super.n0(state)
    }

    fun scaleChildren() {
        val mid = q / 2f
        // Distance is capped at 90% of the half-height, so scale stays within 0.85..1 and alpha
        // within 0.4..1.
        val d = 0.9f * mid
        val childCount = H()
        for (i in 0 until childCount) {
            val child = G(i) as View
            // decorated top plus decorated bottom
            val width = child.top - u1_2.S(child) + u1_2.F(child) + child.bottom
            // Half the sum of the top and bottom edges is the child's vertical midpoint.
            val childMid = width/2f
            val distanceFromCenter = min(d, abs(mid - childMid))
            // With mid 500, d is 450; a child 225 px off centre gets scale 0.925 and alpha 0.7.
            val scale = 1.0f - 0.15f * distanceFromCenter / d
            val alpha = 1.0f - 0.6f * distanceFromCenter / d
            child.alpha = alpha
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    override fun z0(dy: Int, recycler: c2_2, state: i2_2): Int {
        // Children are rescaled on every scroll step, not only on layout.
        scaleChildren()
        return super.z0(dy, recycler, state)
    }

}
