package helpers

import app.login.LoginFragment
import app.login.LoginViewModel
import com.dorvono.peppersdk.model.error.RestError
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.managers.`AntiFraudManager$LoginRestrictedException`

/**
 * The failure of a login, chosen by kind (4: the password login of [credential]): a lockout shows
 * its own message, a rejected credential (HTTP 401) the invalid-credentials text, anything else
 * its message or the generic one.
 */
class HelperAction(
    val viewModel: LoginViewModel,
    val kind: Int,
    val credential: String,
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        val throwable = error as Throwable
        val message = when {
            throwable is `AntiFraudManager$LoginRestrictedException` -> throwable.message
            throwable is RestError && throwable.statusCode == 401 ->
                viewModel.resourceManager.getString(R.string.error_login_invalid_credentials)
            else -> throwable.message ?: viewModel.resourceManager.getString(R.string.error_abstract)
        }
        viewModel.runWhenAttached { view -> (view as LoginFragment).showError(message) }
    }
}
