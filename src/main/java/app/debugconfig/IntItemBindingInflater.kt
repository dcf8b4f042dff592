/*
 * Inflates the integer debug-setting row and wraps its root, name text view and edit text in a
 * binding, throwing if either child is missing. The object doubles as a three-argument function
 * whose invoke forwards to inflate.
 */
package app.debugconfig

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.binding.RvItemDebugConfigSettingIntBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.itsu.R.id as IdRes

public object IntItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemDebugConfigSettingIntBinding {
    public fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): RvItemDebugConfigSettingIntBinding {
        // Inflated unattached so the row itself is returned; attachToParent true requires a
        // non-null parent.
        val root = inflater.inflate(R.layout.rv_item_debug_config_setting_int, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Id of the view being looked up, reported if it is missing
        var missingId = IdRes.fieldNameTv
        val nameView = ViewBindings.findChildViewById<TextView>(root, IdRes.fieldNameTv)
        if (nameView != null) {
            // Advancing missingId first lets the exception name the edit text if only it is
            // missing.
            missingId = IdRes.fieldSettingEt
            val settingEdit = ViewBindings.findChildViewById<EditText>(root, IdRes.fieldSettingEt)
            if (settingEdit != null) {
                // The cast requires the row layout's root to be a LinearLayout.
                return RvItemDebugConfigSettingIntBinding(root as LinearLayout, nameView, settingEdit)
            }
        }
        // Reached only when a child lookup failed.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        inflate(inflater, parent, attachToParent)
}
