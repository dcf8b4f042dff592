package app.launch

import android.app.Activity
import android.content.Intent
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity

/**
 * Opens the sign-up flow. A credential the user already entered (from the login screen's
 * pending-credential dialog) goes along as "pending_credential", which SignUpActivity hands to its
 * presenter on a fresh launch.
 */
object SignUpLauncher {
    @JvmStatic
    fun start(activity: Activity, credential: String?) {
        val intent = Intent(activity, SignUpActivity::class.java)
        intent.putExtra("pending_credential", credential)
        activity.startActivity(intent)
    }
}
