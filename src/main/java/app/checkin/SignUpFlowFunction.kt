package app.checkin

import app.pepper.support.RxFunctionAdapter
import com.elnono.tenants.tenantname.managers.CredentialLoginFunction
import com.elnono.tenants.tenantname.managers.SignUpManager
import com.elnono.tenants.tenantname.managers.SignUpManager.SignUpError
import app.view.Optional
import io.reactivex.Single

class SignUpFlowFunction(val manager: SignUpManager, val request: SignUpBodyData, val index: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {

    @Throws(Throwable::class)
    override fun invoke(o: Any?): Any? {
        return when (index) {
            0 -> {
                val it = o as Optional<*>
                // The request is saved as pending only when no value came back.
                if (it.value == null) {
                    manager.pendingSignUp = request
                }
                Unit
            }
            else -> {
                val responseError = (o as Optional<*>).value
                // A present value is an earlier error and ends the flow before any registration
                // call.
                if (responseError != null) {
                    return Single.error<Any>(responseError as Throwable)
                }
                val firstName = request.firstName
                val lastName = request.lastName
                val credential = request.credential
                val password = request.password
                val consent = request.consent
                val useData = request.useData
                val dob = request.dob
                // This check runs before the device id is requested, so a missing date of birth
                // never reaches registration.
                if (manager.configManager.isDobRequired() && dob == null) {
                    return Single.error<Any>(
                        SignUpError.DOBRequired()
                    )
                }
                val deviceId = manager.deviceIdManager.deviceId()
                val registrationFunction = SignUpRegistrationFunction(
                    manager, credential, password, firstName, lastName, consent, useData, dob
                )
                // Order of the chain: device id, then registration, then three analytics steps,
                // then storing the phone number, then credential login.
                val registration = io.reactivex.internal.operators.single.m_2(deviceId, RxFunctionAdapter(registrationFunction, 5), 0)
                val firstAnalytics = io.reactivex.internal.operators.single.h_2(registration,
                    ConsumerAdapter(SignUpAnalyticsFunction(0, consent, useData), 28), 2)
                val secondAnalytics = io.reactivex.internal.operators.single.h_2(firstAnalytics,
                    ConsumerAdapter(SignUpAnalyticsFunction(1, consent, useData), 29), 3)
                val thirdAnalytics = io.reactivex.internal.operators.single.h_2(secondAnalytics,
                    FunctionAdapter(SignUpAnalyticsFunction(2, consent, useData), 0), 1)
                val stored = io.reactivex.internal.operators.single.h_2(thirdAnalytics,
                    FunctionAdapter(RegistrationErrorFunction(manager, request.phone, 1), 1), 3)
                io.reactivex.internal.operators.single.m_2(stored, RxFunctionAdapter(CredentialLoginFunction(credential), 6), 2)
            }
        }
    }
}
