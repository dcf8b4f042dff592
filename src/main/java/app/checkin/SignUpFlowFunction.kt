/*
 * Builds the sign-up steps around one SignUpBodyData request. Index 0 stores the request as the
 * manager's pending sign-up when its optional input is empty. Any other index turns an optional
 * error into the registration Single. That Single fails with the error, or with DOBRequired when a
 * date of birth is required and missing. Otherwise it chains the device id, the registration, the
 * analytics hooks, the success handler and a credential-login fallback.
 */
package app.checkin

import app.pepper.support.RxFunctionAdapter
import com.elnono.tenants.tenantname.managers.CredentialLoginFunction
import com.elnono.tenants.tenantname.managers.SignUpManager
import com.elnono.tenants.tenantname.managers.`SignUpManager$SignUpError` as SignUpError
import app.view.Optional
import io.reactivex.Single

class SignUpFlowFunction(val manager: SignUpManager, val request: SignUpBodyData, val index: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {

    @Throws(Throwable::class)
    override fun invoke(o: Any?): Any? {
        return when (index) {
            0 -> {
                val it = o as Optional<*>
                // Only an empty Optional records the request, and a non-empty one leaves
                // pendingSignUp as it was.
                if (it.value == null) {
                    manager.pendingSignUp = request
                }
                Unit
            }
            else -> {
                val responseError = (o as Optional<*>).value
                // A present value is treated as an earlier failure and returned before any request
                // field is read, and it must be a Throwable.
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
                // This check runs before the device id is asked for, so a missing date fails
                // without building the registration chain.
                if (manager.configManager.isDobRequired() && dob == null) {
                    return Single.error<Any>(
                        SignUpError.DOBRequired()
                    )
                }
                val deviceId = manager.deviceIdManager.deviceId()
                val registrationFunction = SignUpRegistrationFunction(
                    manager, credential, password, firstName, lastName, consent, useData, dob
                )
                // Registration runs with the device id the Single emits, and nothing runs until
                // the returned Single is subscribed.
                val registration = (deviceId as Single<Any?>).flatMap(RxFunctionAdapter(registrationFunction, 5) as io.reactivex.functions.Function<Any?, Single<Any?>>)
                // Analytics case 0 fires on subscribe, case 1 on success and case 2 on error, each
                // with the consent and useData flags.
                val firstAnalytics = registration.doOnSubscribe(
                    ConsumerAdapter(SignUpAnalyticsFunction(0, consent, useData), 28))
                val secondAnalytics = firstAnalytics.doOnSuccess(
                    ConsumerAdapter(SignUpAnalyticsFunction(1, consent, useData), 29))
                val thirdAnalytics = secondAnalytics.doOnError(
                    FunctionAdapter(SignUpAnalyticsFunction(2, consent, useData), 0))
                // On success the response also goes to the non-zero case of
                // RegistrationErrorFunction with the request's phone.
                val stored = thirdAnalytics.doOnSuccess(
                    FunctionAdapter(RegistrationErrorFunction(manager, request.phone, 1), 1))
                // Any error in the chain is handed to CredentialLoginFunction for the credential,
                // and the Single it returns replaces the failure.
                stored.onErrorResumeNext(RxFunctionAdapter(CredentialLoginFunction(credential), 6) as io.reactivex.functions.Function<Throwable, Single<Any?>>)
            }
        }
    }
}
