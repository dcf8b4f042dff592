/*
 * Supplies a value chosen by kind. Kind 0 builds a NavHostController for the context with a
 * ComposeNavigator and a DialogNavigator registered. Any other kind returns 16 dp converted to
 * pixels as a Float, so callers must cast the Any result.
 */
package dialog

import android.content.Context
import android.util.TypedValue
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavHostFactory(val context: Context, val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 ->
                NavHostController(context).apply { navigatorProvider.addNavigator(ComposeNavigator()); navigatorProvider.addNavigator(DialogNavigator()) }
            else ->
                TypedValue.applyDimension(1, 16f, this.context.resources.displayMetrics)
        }
    }
}
