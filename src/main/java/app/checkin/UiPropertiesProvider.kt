/*
 * Supplies UI colour settings by caseIndex. Index 0 reads UIProperties cached as JSON under
 * ui_props and falls back to the app's colour and boolean resources when there is no cache. Any
 * other index wraps the owner's current default properties in a UiSettingsEditor.
 */
package app.checkin

import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.view.UIProperties

class UiPropertiesProvider(
    private val owner: UiSettingsStore,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke() : Any? {
        when (caseIndex) {
            0 -> {
                val c = owner.prefs
                // A missing key or a null stored string leaves cached null and selects the
                // resource defaults.
                val cached = if (c.contains("ui_props")) {
                    c.getString("ui_props", null)?.let { json ->
                        owner.gson.fromJson(json, UIProperties::class.java) as UIProperties
                    }
                } else null
                // The defaults built here aren't written back, so each call without a cache builds
                // them again from resources.
                return cached ?: with(owner.resourceHelper) { UIProperties(
                    getColorHex(R.color.uiProperties_tintColor),
                    getColorHex(R.color.uiProperties_anchorBackgroundColor),
                    getColorHex(R.color.uiProperties_anchorTextColor),
                    getColorHex(R.color.uiProperties_titleTextColor),
                    getColorHex(R.color.uiProperties_bodyTextColor),
                    getColorHex(R.color.uiProperties_primaryActionTextColor),
                    getColorHex(R.color.uiProperties_primaryActionBackgroundColor),
                    getBoolean(R.bool.uiProperties_useRoundedCorners),
                ) }
            }
            else -> { return UiSettingsEditor(owner, owner.defaultUiProperties.value) }
        }
    }
}
