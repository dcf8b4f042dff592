/*
 * Inflates the boot screen layout and packs its required child views into an ActivityBootBinding,
 * throwing if any is absent. Lookups run in a fixed order and stop at the first child not found,
 * so only that view is named in the error.
 */
package app.boot

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import app.ui.binding.ActivityBootBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton

object BootBindingInflater : Function1<LayoutInflater, ActivityBootBinding> {
    // This object, as the boot screen reads it.
    @JvmField
    val instance: BootBindingInflater = this

    override fun invoke(inflater: LayoutInflater): ActivityBootBinding {
       
        // A null parent with attachToRoot false returns the layout's own root, which is then
        // searched for each child.
        val root: View = inflater.inflate(R.layout.activity_boot, null, false)

        // Tracks the view currently being looked up, for the error message
        var missingId = R.id.errorPrompt
        val errorPrompt = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.errorPrompt)
        if (errorPrompt != null) {
            missingId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progressBar)
            if (progressBar != null) {
                missingId = R.id.retryBtn
                val retryBtn = ViewBindings.findChildViewById<PepperButton>(root, R.id.retryBtn)
                if (retryBtn != null) {
                    // The root must itself be a LinearLayout, or this cast throws
                    // ClassCastException; the same view is passed twice, as the binding's root and
                    // as a layout field.
                    val layout = root as LinearLayout
                    missingId = R.id.skipBtn
                    val skipBtn = ViewBindings.findChildViewById<PepperButton>(root, R.id.skipBtn)
                    if (skipBtn != null) {
                        return ActivityBootBinding(layout,
                            errorPrompt,
                            progressBar,
                            retryBtn,
                            layout,
                            skipBtn)
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if retryBtn is absent, missingId
        // still holds R.id.retryBtn and its resource name ends the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
