package extensions

import android.view.View

/** Shows the view when [show] is true, otherwise takes it out of the layout (GONE). */
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
