/*
 * Inflates the boolean debug-setting row and wraps its root, name text view and switch in a
 * binding, throwing if either child view is absent. The object is also a three-argument function,
 * so it can be passed wherever an inflater function is expected, and invoke simply forwards to
 * inflate.
 */
package app.debugconfig

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import app.ui.binding.RvItemDebugConfigSettingBoolBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.itsu.R.id as IdRes

public object BoolItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemDebugConfigSettingBoolBinding {
    public fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): RvItemDebugConfigSettingBoolBinding {
        // Inflating with attachToParent false makes inflate return the row itself rather than the
        // parent; attaching is done by hand below, and a true flag requires a non-null parent.
        val root = inflater.inflate(R.layout.rv_item_debug_config_setting_bool, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Id of the view being looked up, reported if it is missing
        var missingId = IdRes.fieldNameTv
        val nameView = ViewBindings.findChildViewById<TextView>(root, IdRes.fieldNameTv)
        if (nameView != null) {
            // missingId moves forward before each lookup, so the exception below names the first
            // view that was not found.
            missingId = IdRes.fieldSettingSwitch
            val settingSwitch = ViewBindings.findChildViewById<SwitchCompat>(root, IdRes.fieldSettingSwitch)
            if (settingSwitch != null) {
                // The cast requires the layout's root to be a LinearLayout; any other root type
                // throws ClassCastException.
                return RvItemDebugConfigSettingBoolBinding(root as LinearLayout, nameView, settingSwitch)
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        inflate(inflater, parent, attachToParent)
}
