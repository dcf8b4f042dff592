/*
 * Each instance carries a fixed kind and an optional text, and invoke dispatches on kind. Each
 * branch casts its argument to the type it needs, so a mismatched value throws ClassCastException.
 * View kinds go through applyToView and error kinds through the Throwable overload. The other
 * kinds log analytics, navigate, or build a value from text.
 */
package app.ui

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.checkout2.MultiClickListener
import app.checkin.Analytics
import app.credential.CredentialFragment
import app.credentialform.CredentialFormFragment
import app.dialog.DialogType
import app.launch.SignUpLauncher
import app.login.LoginFragment
import app.login.LoginView
import dialogs.DialogFactory
import app.settings.TenantSettingsResult
import app.status.StatusView
import com.dorvono.peppersdk.model.settings.TenantSettings
import talvefen.TalveFenFragment

/**
 * Several one-argument callbacks sharing one class; [kind] selects which one runs.
 */
class AuthStepLambda(
    private val text: String?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 5 launches sign-up and kind 6 pushes a TalveFenFragment. Every other kind, including
     * 10, shows the pending-credential dialog. Each branch requires view to be a LoginFragment.
     */
    fun applyToView(view: LoginView) {
        when (kind) {
            5 -> {
                val navigator = (view as LoginFragment).navigator()
                SignUpLauncher.start(navigator.activity, text)
            }

            6 -> {
                val navigator = (view as LoginFragment).navigator()
                val instance = TalveFenFragment()
                instance.arguments = f6.a_2.e0(Pair("credential", text))
                instance.enterTransition = t4.p0_2(8388613)
                instance.exitTransition = t4.p0_2(8388611)
                navigator.navigationManager.navigateTo(instance, true)
            }

            else -> {
                val fragment: Fragment = view as LoginFragment
                val instance = DialogFactory.create(DialogType.PENDING_CREDENTIAL, null, null)
                // The listener is built from the hosting fragment and this same text.
                instance.listener = MultiClickListener(fragment, 4, text)
                // Showing the dialog through the child fragment manager ties it to the login
                // fragment's lifecycle.
                val childFragmentManager: FragmentManager = fragment.childFragmentManager
                try {
                    instance.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // The dialog is skipped when the fragment can no longer show it.
                }
            }
        }
    }

    /**
     * Logs a login failure with text and the throwable's message, which may be null.
     */
    fun invoke(e: Throwable) {
        Analytics.logLoginError(text, e.message)
    }

    /**
     * Only kinds 4, 14 and 17 and the fallback return a computed value; every other branch runs
     * for its side effect and returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 3 (Compose semantics of library composables) are in AuthStepLambdaLibraryParts.
            // Kind 4 acts as a predicate and returns true only when value equals text.
            4 -> value as String == text
            5, 6, 10 -> {
                applyToView(value as LoginView)
                Unit
            }

            // Kinds 7 and 11, 8 and 12, and 9 and 13 each share a branch, and text fills both the
            // first and last argument of r1.c_2.o.
            7, 11 -> {
                Analytics.logEvent("User_Log_In_Started", r1.c_2.o(text, "logInMethod", "method", text))
                Unit
            }

            8, 12 -> {
                Analytics.logEvent("User_Log_In_Success", r1.c_2.o(text, "logInMethod", "method", text))
                Unit
            }

            9, 13 -> {
                invoke(value as Throwable)
                Unit
            }

            // Pairs text with the cast settings and wraps them in a TenantSettingsResult.
            14 -> {
                val settings = value as TenantSettings
                TenantSettingsResult(Pair(text, settings))
            }

            15 -> {
                p8.p0_2.O0(value as StatusView, text)
                Unit
            }

            // Same navigation as kind 6 in applyToView, but the credential argument goes into a
            // plain Bundle.
            16 -> {
                val navigator = (value as CredentialFragment).navigator()
                val instance = CredentialFormFragment()
                val bundle = Bundle()
                bundle.putString("credential", text)
                instance.arguments = bundle
                instance.enterTransition = t4.p0_2(8388613)
                instance.exitTransition = t4.p0_2(8388611)
                navigator.navigationManager.navigateTo(instance, true)
                Unit
            }

            17 -> {
                val s = value as String
                r1.c_2.o(s, "it", s, text)
            }

            18 -> {
                Analytics.logEvent("Checkin_Success", r1.c_2.o(text, "locationId", "Location_Id", text))
                Unit
            }

            // value is ignored, and only text is tracked.
            19, 20 -> {
                Analytics.trackUser(text)
                Unit
            }

            else -> {
                // Any other kind expects a String and puts text in front of it; a null text gives
                // a result starting with null, so text null and value ab give nullab.
                val line = value as String
                text + line
            }
        }
    }
}
