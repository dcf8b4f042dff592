/*
 * Wraps the filter item binding's inflate call in an object, so it can be passed wherever a
 * binding factory function is expected.
 */
package app.basket.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FilterItemBinding as RvItemMenuFilterBinding

object FilterInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemMenuFilterBinding {
    override fun invoke(i: LayoutInflater, p: ViewGroup?, a: Boolean) = RvItemMenuFilterBinding.inflate(i, p, a) }
