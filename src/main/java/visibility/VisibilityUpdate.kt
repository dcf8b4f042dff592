package visibility

import com.google.android.gms.maps.GoogleMap

/**
 * A map job of the locations screen that follows a flag; kind 2 takes the range-limited search
 * flag: while the search is limited to the area around the user, the map cannot be panned away
 * from it.
 */
class VisibilityUpdate(private val flag: Boolean, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val map = p1 as GoogleMap
        map.uiSettings.isScrollGesturesEnabled = !flag
    }
}
