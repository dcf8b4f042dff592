/*
 * Index 0 fetches a location by its id string while showing a progress dialog. Any other index
 * opens preorder table ordering when the input is a StartPATLocation and otherwise does nothing,
 * returning Unit.
 */
package app.order4

import app.checkin.LoadingManager
import app.order3.StartPATLocation
import com.elnono.tenants.itsu.R

class OrderCallbacks(
    private val owner: ActiveOrderViewModel,
    private val switchIndex: Int
) : (Any?) -> Any {

    override fun invoke(input: Any?): Any = when (switchIndex) {
        0 -> owner.sdkHelper.fetchLocation(input as String, LoadingManager.showProgressDialog(owner.loadingManager, R.string.progress_abstract))
        else -> {
            if (input is StartPATLocation) {
                owner.navigationCallback.openPreOrderTable(input.location.id, input.label, input.subtitle, null)
            }
            Unit
        }
    }
}
