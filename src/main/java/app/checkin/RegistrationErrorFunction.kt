/*
 * Runs after a sign-up request. Index 0 handles a failure and logs an invalid-phone event only for
 * a credential validation error, when phone input applies and a phone was given. Any other index
 * takes the registration response and runs a StringPrefWriter, built with the storage helper and
 * the phone, on TaskRunner.
 */
package app.checkin

import com.elnono.tenants.tenantname.managers.SignUpManager
import com.elnono.tenants.tenantname.managers.`SignUpManager$SignUpError` as SignUpError
import com.dorvono.peppersdk.model.users.UserRegistrationResponse
import app.pepper.support.StringPrefWriter
import rxutil.TaskRunner
import app.checkout.CredentialType

class RegistrationErrorFunction(val manager: SignUpManager, val phone: String?, val index: Int) : (Any?) -> Any? {

    @Throws(Throwable::class)
    override fun invoke(o: Any?): Any? {
        val a = Unit
        when (index) {
            0 -> {
                val it = o as Throwable
                if (it is SignUpError.CredentialValidationError
                    && (manager.credentialUtils.isPhoneType() || manager.credentialUtils.getInputType() == CredentialType.BOTH)
                    && !phone.isNullOrBlank()
                ) {
                    // Only the first three characters are logged: "12345" gives "123", and a
                    // shorter phone is logged whole.
                    val prefix = phone.take(3)
                    Analytics.logEvent("Registration_Invalid_Phone", kotlin.Pair("prefix", prefix))
                }
                return a
            }
            else -> {
                val response = o as UserRegistrationResponse
                TaskRunner.execute(StringPrefWriter(manager.storageHelper, phone, 6))
                return a
            }
        }
    }
}
