/*
 * Wraps FragmentJoinTabBinding.inflate as a three-argument function value, passing inflater,
 * optional parent and attach flag through unchanged.
 */
package app.join

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.ProductEntry as FragmentJoinTabBinding

object JoinTabBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentJoinTabBinding {
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean,
    ): FragmentJoinTabBinding = FragmentJoinTabBinding.inflate(p0, p1, p2)
}
