/*
 * Waits until the boot activity is resumed, then shows the version update dialog with a
 * BootActivityHolder for that activity as its listener.
 */
package app.boot

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed
import app.binding.UpdateDialogFragment
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity

class VersionCheckCoroutine(private val activity: BootActivity, private val optionalUpdate: Boolean) {
    suspend fun invokeSuspend() {
        val lifecycle : Lifecycle = activity.lifecycle as Lifecycle
        // Show the update dialog once the activity is resumed
        lifecycle.withResumed {
            val listener = BootActivityHolder(activity)
            val dialog = UpdateDialogFragment()
            val bundle = Bundle(1)
            // The flag is the inverse of optionalUpdate, so optionalUpdate = true stores
            // mustUpdate = false.
            bundle.putBoolean("mustUpdate", !optionalUpdate)
            dialog.arguments = bundle
            dialog.sessionManager = listener
            dialog.show(activity.supportFragmentManager, "VersionUpdateDialog")
        }
    }
}
