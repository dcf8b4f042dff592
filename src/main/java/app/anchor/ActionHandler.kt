/*
 * Runs one of three callbacks chosen by index. Index 0 posts the nearby locations to the host's
 * event bus, index 1 shows the error's message in an alert, and any other index hides the retry
 * button and shows the loading indicator.
 */
package app.anchor

import com.dorvono.peppersdk.model.locations.Location
import qd.NearbyLocationsEvent
import dialogs.showAlertDialog
import androidx.core.view.isVisible

class ActionHandler(val host: AnchorFragment, val index: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?): Unit = when (index) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            host.eventBus.post(NearbyLocationsEvent(arg as List<Location>))
            Unit
        }
        1 -> {
            host.showAlertDialog((arg as Throwable).message)
            Unit
        }
        else -> {
            host.retryButton?.isVisible = false
            host.loadingIndicator?.isVisible = true
            Unit
        }
    }
}
