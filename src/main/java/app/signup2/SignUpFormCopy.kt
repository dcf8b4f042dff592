package app.signup2

import com.elnono.tenants.tenantname.managers.SignUpManager
import io.reactivex.Single

/**
 * Signs up with the form's values as they now stand; the date of birth is left to the one already
 * captured with the cached profile.
 */
fun SignUpManager.copy(
    refCode: String?,
    firstName: String,
    lastName: String,
    credential: String,
    password: String,
    repeatPassword: String,
    useData: Boolean,
    receiveMarketing: Boolean,
): Single<*> = SignUpManager.`signUp$default`(
    this, refCode, firstName, lastName, credential, password, repeatPassword, useData, receiveMarketing, null, 0x100
)
