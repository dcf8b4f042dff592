package views

import android.view.View
import androidx.core.view.isVisible

/** Shows the view when [visible] is true, hides it (GONE) otherwise. */
fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

/** Shows the view only while [link] is there: a link icon of a location's page. */
fun View.setVisible(link: com.dorvono.peppersdk.model.locations.LocationExternalLink?) {
    isVisible = link != null
}
