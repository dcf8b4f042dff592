package app.checkin

import app.view.Optional
import com.elnono.tenants.tenantname.managers.SignUpManager

/**
 * The registration step of the sign-up flow: given the device id (an Optional, empty where the
 * tenant does not tie accounts to devices), registers the user through the repository.
 */
class SignUpRegistrationFunction(
    val manager: SignUpManager,
    val credential: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val consent: Boolean,
    val useData: Boolean,
    val dob: String?,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val deviceId = (o as Optional<*>).value as String?
        return manager.sdkHelper.register(credential, password, firstName, lastName, consent, useData, dob, deviceId)
    }
}
