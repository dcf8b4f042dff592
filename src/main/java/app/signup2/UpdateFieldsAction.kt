/*
 * Holds a snapshot of sign-up form values. When invoked, it writes them into the fragment's
 * binding: the six text fields through setText and the two GDPR switches through setChecked.
 */
package app.signup2

import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch

class UpdateFieldsAction(
    private val fragment: SignUpFragment,
    private val firstName: String,
    private val lastName: String,
    private val credential: String,
    private val password: String,
    private val repeatPassword: String,
    private val referralCode: String,
    private val useDataChecked: Boolean,
    private val marketingChecked: Boolean
) : () -> Unit {
    override fun invoke() {
        // restoreFieldsCoroutine hands this action to LifecycleStates.suspendUntilAtLeast, and
        // ViewModelCallback invokes it directly.
        val binding = fragment.binding
        binding.firstNameEt.setText(firstName)
        binding.lastNameEt.setText(lastName)
        binding.credentialEt.setText(credential)
        binding.passwordEt.setText(password)
        binding.repeatPasswordEt.setText(repeatPassword)
        binding.refCodeEt.setText(referralCode)
        val gdpr = binding.incGdprLayout
        (gdpr.gdprUseData as DefaultSwitch).setChecked(useDataChecked)
        (gdpr.gdprMarketing as DefaultSwitch).setChecked(marketingChecked)
    }
}
