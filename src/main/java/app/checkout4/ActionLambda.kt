package app.checkout4

import android.os.RemoteException
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.elnono.tenants.itsu.R
import app.currency.formatCurrencyWhole
import app.dialog.DialogConstants
import app.dialog.DialogType
import dialogs.DialogFactory
import app.text.formatArgument
import app.ui.HostFragment
import app.ui.ViewHost

/**
 * Action that applies [amount] to its argument.
 * kind=0..3: an intrinsic measurement of the measurable; kind=4: applies a camera update built from (0, amount) to the map;
 * any other kind: shows the top-up success message while the fragment is added.
 */
class ActionLambda(
    val amount: Int,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            4 -> {
                val map = o as v6.c_2
                val f = amount.toFloat()
                val update: v6.a_2
                try {
                    // Scrolls the camera by (0, amount) pixels. For example, amount 120 scrolls
                    // by (0.0, 120.0).
                    update = CameraUpdateFactory.scrollBy(0.0f, f)
                } catch (e: RemoteException) {
                    // The checked remote failure is rethrown unchecked, so callers need no
                    // handler.
                    throw RuntimeRemoteException(e)
                }
                map.animateCamera(update)
                Unit
            }
            else -> {
                val host = o as ViewHost
                val fragment = host as HostFragment
                // getString and resources need an attached fragment. When the fragment is
                // detached, nothing is shown and Unit is returned.
                if (fragment.isAdded) {
                    // The amount is formatted as whole currency before it goes into the message.
                    val msg = fragment.getString(
                        R.string.dialog_top_up_success_text,
                        formatArgument(formatCurrencyWhole(fragment.resources, amount))
                    )
                    val nav = fragment.messenger()
                    val config = DialogConstants.all
                    nav.controller.show(
                        DialogFactory.create(
                            DialogType.SUCCESS,
                            null,
                            msg
                        )
                    )
                }
                Unit
            }
        }
    }
}
