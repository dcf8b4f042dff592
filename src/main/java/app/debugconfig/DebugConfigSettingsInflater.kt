/*
 * Inflates the debug config settings screen and binds its apply button, clear button and field
 * list, throwing if any of the three is missing. The checks are nested, so the views are looked up
 * in a fixed order and the error names the first one absent. invoke forwards to inflate so the
 * object can be used as a plain inflater function.
 */
package app.debugconfig

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.DebugConfigSettingsBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.itsu.R.id as IdRes

public object DebugConfigSettingsInflater : (LayoutInflater, ViewGroup?, Boolean) -> DebugConfigSettingsBinding {
    public fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): DebugConfigSettingsBinding {
        // The root is inflated unattached so it is the view returned; the parent is only needed
        // non-null when attachToParent is true.
        val root = inflater.inflate(R.layout.fragment_debug_config_settings, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Id of the view being looked up, reported if it is missing
        var missingId = IdRes.applyBtn
        val applyButton = ViewBindings.findChildViewById<Button>(root, IdRes.applyBtn)
        if (applyButton != null) {
            // Advancing missingId before each lookup keeps the error message pointing at the view
            // that failed.
            missingId = IdRes.clearBtn
            val clearButton = ViewBindings.findChildViewById<Button>(root, IdRes.clearBtn)
            if (clearButton != null) {
                missingId = IdRes.fieldsRv
                val fieldsList = ViewBindings.findChildViewById<RecyclerView>(root, IdRes.fieldsRv)
                if (fieldsList != null) {
                    // The cast requires the layout's root to be a LinearLayout.
                    return DebugConfigSettingsBinding(root as LinearLayout, applyButton, clearButton, fieldsList)
                }
            }
        }
        // Only reached when one of the lookups returned null.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        inflate(inflater, parent, attachToParent)
}
