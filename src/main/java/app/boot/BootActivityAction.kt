/*
 * A zero-argument callback that asks the boot activity to restart; both branches of the id switch
 * call onRestartRequested, so id never changes the outcome.
 */
package app.boot

import com.elnono.tenants.tenantname.features.startup.boot.BootActivity
import kotlin.jvm.internal.Lambda

class BootActivityAction(private val activity: BootActivity,private val id : Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Unit {
        when (id) {
            0 -> {
                activity.onRestartRequested()
            }
            else -> {
                activity.onRestartRequested()
            }
        }
    }
}
