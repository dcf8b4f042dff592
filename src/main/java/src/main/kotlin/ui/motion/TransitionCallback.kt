/*
 * Listens to transitions and acts according to type. Type 0 holds a RecyclerAdapterConfig and
 * defers its list refresh until transitions end. Type 1 hides a PreOrderMenuSearchFragment's
 * search card, then reveals it with a circular animation. Any other type tells a
 * ProductDetailsOC2Fragment to observe its product load once the transition ends. target is cast
 * to the class its type expects, so the constructor used and type must match.
 */
package ui.motion

import android.view.View
import app.base.BaseFragment
import app.callbacks2.PreOrderMenuSearchFragment
import app.preorder.productdetails.ProductDetailsOC2Fragment
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

class TransitionCallback : TransitionListenerAdapter {

    val target: Any?
    val type: Int

    constructor(fragment: BaseFragment<*, *, *>?, type: Int) : super() {
        this.type = type
        target = fragment
    }

    constructor(config: RecyclerAdapterConfig?) : super() {
        type = 0
        target = config
    }

    override fun onTransitionStart(transition: Transition) {
        when (type) {
            0 -> {
                val config = target as RecyclerAdapterConfig
                // The flag makes onDelayedViewHolder run once, even if several transitions sharing
                // this config start.
                if (!config.mDelayFilterFixFlag) {
                    config.onDelayedViewHolder()
                    config.mDelayFilterFixFlag = true
                }
            }
            1 -> {
                val fragment = target as PreOrderMenuSearchFragment
                fragment.requireBinding().searchCardContainer.visibility = View.INVISIBLE
            }

            // Type 2 has no start action; its work happens at the end.
            2 -> {

            }
        }

    }

    override fun onTransitionEnd(transition: Transition) {
        when (type) {
            0 -> {
                val config = target as RecyclerAdapterConfig
                // The counter drops by one on each end, and only the end that brings it to 0
                // clears the flag and calls notifyList. For example, starting from 2, the first
                // end does nothing and the second refreshes the list.
                config.mTransitionConfigIndex--
                if (config.mTransitionConfigIndex == 0) {
                    config.mDelayFilterFixFlag = false
                    config.notifyList()
                }
                // Removing the listener stops a reused transition from decrementing the counter
                // again.
                transition.removeListener(this)
            }
            1 -> {
                val fragment = target as PreOrderMenuSearchFragment
                fragment.requireBinding().searchCardContainer.visibility = View.VISIBLE
                // The reveal is centered horizontally on revealAnchor and vertically on the
                // container. Its end radius is the container's diagonal, which covers the whole
                // card from any center inside it.
                android.view.ViewAnimationUtils.createCircularReveal(
                    fragment.requireBinding().searchCardContainer,
                    fragment.requireBinding().revealAnchor.left + fragment.requireBinding().revealAnchor.width / 2,
                    fragment.requireBinding().searchCardContainer.height / 2, 0f, Math.hypot(fragment.requireBinding().searchCardContainer.width.toDouble(), fragment.requireBinding().searchCardContainer.height.toDouble()).toFloat()
                ).start()
            }

            else -> {
                val fragment = target as ProductDetailsOC2Fragment
                fragment.observeProductLoad()
            }
        }

    }
}
