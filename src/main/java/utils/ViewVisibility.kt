package utils

import android.view.View

/** Shows the view (VISIBLE) when [show] is true, else takes it out of the layout (GONE). */
fun View.showRoot(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
