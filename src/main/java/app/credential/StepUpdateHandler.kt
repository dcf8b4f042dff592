/*
 * Reacts to credential-screen updates by changing the fragment's binding, with an integer mode
 * choosing the handler. Mode 0 takes a (loading, step) pair and sets the progress bars and
 * confirmation buttons. Mode 1 takes a countdown in seconds for the resend button. Modes 2 and 3
 * take input text and enable the first or second step's action. Mode 4 and any other mode take the
 * new step index and switch the visible details with a transition. Every handler casts the
 * fragment's binding, so they must run only while the binding is set.
 */
package app.credential

import android.view.ViewGroup
import com.elnono.tenants.itsu.R
import app.ui.binding.FragmentAddSecondaryCredentialBinding
import kotlin.jvm.internal.Lambda
import app.model.NamedValue
import androidx.transition.AutoTransition as AutoTransition2
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.core.view.isVisible

class StepUpdateHandler(
    @JvmField val mode: Int,
    @JvmField val fragment: AddSecondaryCredentialFragment,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    fun updateStep(p1: Int?) {
        when (mode) {
            1 -> {
                // A null count throws here; 0 means the wait is over and resending is allowed.
                val secondsLeft = p1!!
                val btnResend = (fragment.binding as FragmentAddSecondaryCredentialBinding).step2Resend
                if (secondsLeft == 0) {
                    btnResend.isEnabled = true
                    btnResend.text = fragment.resourceManager.getString(R.string.add_credential_resend)
                } else {
                    btnResend.isEnabled = false
                    btnResend.text = fragment.resourceManager.getString(
                        R.string.add_credential_resend_timeout,
                        NamedValue("delay", secondsLeft.toString())
                    )
                }
            }

            else -> {
                val step = p1!!
                // A set animating flag is consumed once: it is cleared, the transition is skipped,
                // and the focus change is posted 200 ms later. Otherwise the focus change waits
                // for the transition's listener.
                val animating = fragment.animating
                if (animating) {
                    fragment.animating = false
                }
                if (!animating) {
                    val view = fragment.view as ViewGroup
                    val transition: Transition = AutoTransition2()
                    transition.addListener(FocusTransitionListener(step, fragment))
                    // beginDelayedTransition must come before the visibility changes below so that
                    // they are animated.
                    TransitionManager.beginDelayedTransition(view, transition)
                } else {
                    fragment.view?.postDelayed(FocusRunnable(step, fragment, 0), 200L)
                }
                val binding = fragment.binding as FragmentAddSecondaryCredentialBinding
                // Step 0 shows the first step's details and number, step 1 shows the second step's
                // details and the first step's check mark, and any other value hides all four.
                binding.step1DetailsGroup.isVisible = step == 0
                binding.step2DetailsGroup.isVisible = step == 1
                binding.step1Check.isVisible = step == 1
                binding.step1Number.isVisible = step == 0
            }
        }
    }

    fun invoke(text: String) {
        when (mode) {
            2 -> {
                // First-step input enables action 0 only when the presenter's isValid accepts it,
                // while second-step input only needs to be non-blank to enable action 1.
                AddSecondaryCredentialFragment.setActionEnabled(0, fragment, (fragment.presenter as CredentialPresenter).isValid(text))
            }

            else -> {
                fragment.presenter as CredentialPresenter
                AddSecondaryCredentialFragment.setActionEnabled(1, fragment, !text.isBlank())
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // everything with step: visibility and progress
                val (loading, step) = p1 as Pair<Boolean, Int>
                val binding = fragment.binding as FragmentAddSecondaryCredentialBinding
                // For example (true, 1) shows only step two's spinner and disables both
                // confirmation buttons; (false, any step) hides both spinners and enables both
                // buttons.
                binding.step1Progress.isVisible = loading && step == 0
                binding.step2Progress.isVisible = loading && step == 1
                val enabled = loading.not()
                binding.step1Confirmation.isEnabled = enabled
                binding.step2Confirmation.isEnabled = enabled
            }

            1 -> {
                updateStep(p1 as Int?)
            }

            2 -> {
                invoke(p1 as String)
            }

            3 -> {
                invoke(p1 as String)
            }

            else -> {
                updateStep(p1 as Int?)
            }
        }
    }
}
