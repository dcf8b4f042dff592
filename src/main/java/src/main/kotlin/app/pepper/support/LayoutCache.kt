package app.pepper.support

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.n_2
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.Screens

class LayoutCache(
    context: Context,
    val gson: n_2
) {
    val prefs: SharedPreferences = context.getSharedPreferences("layout_cache", Context.MODE_PRIVATE)

    fun loadModule(moduleId: String): Module? =
        if (hasModule(moduleId))
            /**
             * The non-null cast throws if the stored string parses to null.
             */
            gson.b(Module::class.java, prefs.getString(layoutKey(moduleId), null)) as Module
        else
            null

    fun loadScreens(): Screens? =
        if (prefs.contains("screens"))
            gson.b(Screens::class.java, prefs.getString("screens", null)) as Screens
        else
            null

    fun hasModule(moduleId: String) = prefs.contains(layoutKey(moduleId))

    companion object {

        // For example, "abc" gives "module_abc". The prefix keeps module keys apart from the
        // "screens" key.
        fun layoutKey(moduleId: String): String =
            String.format("module_%s", moduleId)
    }
}
