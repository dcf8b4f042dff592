package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds the view with the id among the root's children, or null. */
object ChildViewFinder {
    @JvmStatic
    fun find(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
