/*
 * Writes saved sign-up values back into the fragment's fields and GDPR switches, but only once its
 * lifecycle is at least RESUMED. If the coroutine is already on the main thread and the fragment
 * is resumed, the values are set at once. A destroyed lifecycle raises
 * LifecycleDestroyedException. In every other case the same writes are wrapped in an
 * UpdateFieldsAction and passed to LifecycleStates.suspendUntilAtLeast, with a flag that records
 * whether a dispatch to the main dispatcher was needed.
 */
package app.signup2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch
import kotlinx.coroutines.Dispatchers
import lifecycles.LifecycleStates
import kotlin.coroutines.coroutineContext

suspend fun restoreFieldsCoroutine(
    fragment: SignUpFragment,
    firstName: String,
    lastName: String,
    credential: String,
    password: String,
    repeatPassword: String,
    referralCode: String,
    useDataChecked: Boolean,
    marketingChecked: Boolean
) {
    val lifecycle = fragment.lifecycle
    val state = Lifecycle.State.RESUMED
    val dispatcher = Dispatchers.Main.immediate
    // True when the calling coroutine is not already on the immediate main dispatcher; in that
    // case the lifecycle state is not checked here at all.
    if (dispatcher.isDispatchNeeded(coroutineContext)) {
        LifecycleStates.suspendUntilAtLeast(lifecycle, state, true, dispatcher, UpdateFieldsAction(fragment, firstName, lastName, credential, password, repeatPassword, referralCode, useDataChecked, marketingChecked))
    } else if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        throw LifecycleDestroyedException()
    } else if (lifecycle.currentState >= state) {
        fragment.requireBinding().apply {
            firstNameEt.setText(firstName)
            lastNameEt.setText(lastName)
            credentialEt.setText(credential)
            passwordEt.setText(password)
            repeatPasswordEt.setText(repeatPassword)
            refCodeEt.setText(referralCode)
            (incGdprLayout.gdprUseData as DefaultSwitch).setChecked(useDataChecked)
            (incGdprLayout.gdprMarketing as DefaultSwitch).setChecked(marketingChecked)
        }
    } else {
        LifecycleStates.suspendUntilAtLeast(lifecycle, state, false, dispatcher, UpdateFieldsAction(fragment, firstName, lastName, credential, password, repeatPassword, referralCode, useDataChecked, marketingChecked))
    }
}
