/*
 * Wraps the menu category binding's inflate call in an object, so it can be passed wherever a
 * binding factory function is expected.
 */
package app.basket.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.MenuCategoryBinding as RvItemMenuFilterGroupBinding

object FilterGroupInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemMenuFilterGroupBinding {
    override fun invoke(i: LayoutInflater, p: ViewGroup?, a: Boolean) = RvItemMenuFilterGroupBinding.inflate(i, p, a) }
