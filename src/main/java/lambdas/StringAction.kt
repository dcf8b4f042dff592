package lambdas

import android.os.Bundle
import app.checkin.Analytics
import app.login.LoginFragment
import talvefen.TalveFenFragment

/**
 * Login actions that carry one string, chosen by kind. 6: the tenant verifies sign-ins, so the
 * verified-login screen opens for the credential ([value]). 7, 8 and 9 record a login attempt as it
 * starts, succeeds and fails; [value] is the credential kind ("phone", "email" or "other").
 */
class StringAction(val value: String, val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            6 -> {
                val fragment = target as LoginFragment
                val verifiedLogin = TalveFenFragment()
                verifiedLogin.arguments = Bundle().apply { putString("credential", value) }
                fragment.navigationCallback.navigationManager.addFragment(verifiedLogin, true)
            }
            7 -> Analytics.logEvent("Login_Started", "Type" to value)
            8 -> Analytics.logEvent("Login_Success", "Type" to value)
            else -> Analytics.logEvent("Login_Failed", "Type" to value, "Error" to (target as? Throwable)?.message)
        }
    }
}
