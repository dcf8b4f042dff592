/*
 * Reads module layouts and the screens list out of a private SharedPreferences file, parsing the
 * stored JSON strings with Gson. Each module lives under its own key built by layoutKey, and the
 * screens list lives under the fixed key "screens". Nothing here writes, so entries must be stored
 * elsewhere under these same keys.
 */
package app.pepper.support

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.Screens

class LayoutCache(
    context: Context,
    val gson: Gson
) {
    val prefs: SharedPreferences = context.getSharedPreferences("layout_cache", Context.MODE_PRIVATE)

    /**
     * Checks the key first, so an unknown module returns null without parsing anything.
     */
    fun loadModule(moduleId: String): Module? =
        if (hasModule(moduleId))
            gson.fromJson(prefs.getString(layoutKey(moduleId), null), Module::class.java) as Module
        else
            null

    fun loadScreens(): Screens? =
        if (prefs.contains("screens"))
            gson.fromJson(prefs.getString("screens", null), Screens::class.java) as Screens
        else
            null

    fun hasModule(moduleId: String) = prefs.contains(layoutKey(moduleId))

    /** loadModule and hasModule under the names the module repository's readers use. */
    operator fun get(moduleId: String): Module? = loadModule(moduleId)

    operator fun contains(moduleId: String): Boolean = hasModule(moduleId)

    companion object {

        @JvmStatic
        fun layoutKey(moduleId: String): String =
            String.format("module_%s", moduleId)
    }
}
