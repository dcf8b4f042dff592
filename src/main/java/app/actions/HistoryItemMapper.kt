/*
 * Maps a single value, with the index choosing how. Index 0 turns an Action into "time-ago at
 * time" text. Any other index turns an Optional address into a Single that fetches and wraps the
 * location, or a Single of an empty Optional when there is no address.
 */
package app.actions

import com.dorvono.peppersdk.model.events.Action
import app.view.Optional
import app.util2.AppUtils.formatTime
import app.util2.AppUtils.formatTimeAgo
import io.reactivex.Single
import locations.wrapLocation

class HistoryItemMapper(
    private val viewModel: ActionDetailsViewModel,
    private val index: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (index) {
            0 -> {
                val action = p1 as Action
                // An action without a date throws here.
                val date = action.date!!
                "${formatTimeAgo(date, viewModel.resources)} at ${formatTime(viewModel.resources, date, true)}"
            }
            else -> {
                val address = (p1 as Optional<*>).value
                if (address != null)
                    viewModel.sdkHelper.fetchLocation(address as String, null).map(::wrapLocation)
                else
                    Single.just(Optional(null))
            }
        }
    }
}
