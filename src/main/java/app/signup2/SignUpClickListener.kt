/*
 * Handles two click actions on the sign-up screen, chosen by mode. Mode 0 takes a snapshot of
 * every form value held in the presenter's subjects and stores it in the parent presenter's
 * sign-up data. Any other mode checks the fields in screen order and keeps only the first failure.
 * It logs an analytics event for a rejected phone number, then scrolls to the failing field,
 * pulses it and gives it focus. When every check passes, nothing happens.
 */
package app.signup2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import app.checkin.Analytics
import app.checkout.CredentialType
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch
import app.signup.SignUpPresenter as PresenterSignUp
import app.checkout.PhoneValidator

class SignUpClickListener(
    private val f: SignUpFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val presenter = f.presenter as SignUpPresenter
                // Only refCode stays nullable; the other text values fall back to empty strings
                // and the two flags to false when their subject holds no value.
                val refCode = presenter.refCodeSubject.value
                val firstName = presenter.firstNameSubject.value ?: ""
                val lastName = presenter.lastNameSubject.value ?: ""
                val credential = presenter.credentialSubject.value ?: ""
                val password = presenter.passwordSubject.value ?: ""
                val repeatPassword = presenter.repeatPasswordSubject.value ?: ""
                val acceptTerms = presenter.termsAcceptedSubject.value ?: false
                val acceptMarketing = presenter.marketingAcceptedSubject.value ?: false

                // Stores the entered form values in the parent presenter's sign-up data
                val parentPresenter = presenter.parentPresenter as PresenterSignUp
                // copy is called with positional arguments, so this order must match its parameter
                // order or values end up in the wrong fields.
                parentPresenter.updateSignUpData(
                    parentPresenter.signUpManager.copy(
                        refCode, firstName, lastName, credential, password, repeatPassword, acceptTerms, acceptMarketing
                    )
                )
            }
            else -> {
                val presenter = f.presenter as SignUpPresenter
                val initialCredential = presenter.credentialSubject.value
                val normalized = PhoneValidator.normalizePhone(initialCredential)
                var error: ClickListener? = null
                // The checks form a single else-if chain, so error names only the first failing
                // field; a blank last name together with a mismatched password gives LAST_NAME.
                if (presenter.firstNameSubject.value?.trim().isNullOrBlank()) {
                    error = ClickListener.FIRST_NAME
                } else if (presenter.lastNameSubject.value?.trim().isNullOrBlank()) {
                    error = ClickListener.LAST_NAME
                } else if (!presenter.validationManager.isValidEmail(normalized)) {
                    error = ClickListener.CREDENTIAL
                } else {
                    val pass = presenter.passwordSubject.value
                    if (pass.isNullOrBlank()) {
                        error = ClickListener.PASSWORD
                    } else if (pass.isNullOrBlank() || pass != presenter.repeatPasswordSubject.value) {
                        error = ClickListener.REPEAT_PASS
                    } else if (presenter.termsAcceptedSubject.value != true) {
                        error = ClickListener.USE_DATA
                    }
                }
                // Logs only when the credential was rejected, phone input is allowed and something
                // was entered. The event carries the first three characters of the normalized
                // value.
                if (error == ClickListener.CREDENTIAL &&
                    (presenter.credentialUtils.isPhoneType() || presenter.credentialUtils.getInputType() == CredentialType.BOTH) &&
                    normalized.isNullOrBlank().not()
                ) {
                    Analytics.logEvent("Registration_Invalid_Phone", Pair("prefix", normalized?.take(3)))
                }
                if (error != null) {
                    val binding = f.requireBinding()

                    // This when is used as an expression with no else branch, so its six cases
                    // must cover every ClickListener value.
                    val view = when (error) {
                        ClickListener.FIRST_NAME -> binding.firstNameEtLayout
                        ClickListener.LAST_NAME -> binding.lastNameEtLayout
                        ClickListener.CREDENTIAL -> binding.credentialEtLayout
                        ClickListener.PASSWORD -> binding.passwordEtLayout
                        ClickListener.REPEAT_PASS -> binding.repeatPasswordEtLayout
                        ClickListener.USE_DATA -> binding.incGdprLayout.gdprUseData as DefaultSwitch
                    }
                    // view.top is measured from its parent, so adding the parent's top gives the
                    // offset one level further up; a view at 40 inside a parent at 600 scrolls to
                    // 640.
                    val scrollAnimation =
                        ObjectAnimator.ofInt(binding.contentScroll, "scrollY", view.top + (view.parent as ViewGroup).top)
                    // Scales the view up to 1.1 and back on both axes over 300 ms.
                    val alphaAnimation = ObjectAnimator.ofPropertyValuesHolder(view, android.animation.PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f, 1.0f), android.animation.PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f, 1.0f)).setDuration(300L)
                    AnimatorSet().apply {
                        // The pulse starts only after the scroll animation has finished.
                        playSequentially(scrollAnimation, alphaAnimation)
                        start()
                    }
                    view.requestFocus()
                }
            }
        }
    }
}
