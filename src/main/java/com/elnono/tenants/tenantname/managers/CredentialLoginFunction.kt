package com.elnono.tenants.tenantname.managers

import com.dorvono.peppersdk.model.error.RestError
import com.elnono.tenants.tenantname.managers.`SignUpManager$SignUpError` as SignUpError
import io.reactivex.Single

/**
 * The sign-up flow's error step: a registration refused because the credential already belongs
 * to an account (HTTP 409) becomes PendingAccount with that credential, so the sign-up screen
 * can offer to resend the activation code; any other error passes on unchanged.
 */
class CredentialLoginFunction(val credential: String) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val error = o as Throwable
        return if (error is RestError && error.statusCode == 409) {
            Single.error<Any>(SignUpError.PendingAccount(credential))
        } else {
            Single.error<Any>(error)
        }
    }
}
