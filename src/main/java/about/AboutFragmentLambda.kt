/*
 * Zero-argument action bound to an AboutFragment and a kind: kind 0 returns the about screen
 * title, and any other kind opens the debug screen.
 */
package about

import com.elnono.tenants.itsu.R
import app.debug.DebugFragment
import navigation.AppNavigator

// ---------- Helper lambdas / functions ----------

class AboutFragmentLambda(
    val fragment: AboutFragment,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Any kind other than 0, including negatives, falls to the debug branch.
        return when (kind) {
            0 -> fragment.getString(R.string.about_screen_title)

            else -> {
                val navigator: AppNavigator = fragment.navigator
                navigator.navigationManager.show(
                    DebugFragment(),
                    true
                )
                Unit
            }
        }
    }
}
