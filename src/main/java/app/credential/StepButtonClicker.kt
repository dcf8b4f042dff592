/*
 * Clicks one step's confirmation button on the credential view's binding, but only while that
 * button is enabled: mode 0 targets the step-one button, and any other mode the step-two button.
 */
package app.credential

import app.ui.binding.FragmentAddSecondaryCredentialBinding
import kotlin.jvm.internal.Lambda

class StepButtonClicker(
    @JvmField val mode: Int,
    @JvmField val fragment: CredentialView,
) : Lambda<Unit>(0), Function0<Unit> {
    fun clickConfirmation() {
        when (mode) {
            0 -> {
                val binding = fragment.binding as FragmentAddSecondaryCredentialBinding
                // performClick runs the click listener even on a disabled view, so the enabled
                // check keeps a step from being confirmed again while it is loading.
                if (binding.step1Confirmation.isEnabled) {
                    binding.step1Confirmation.performClick()
                }
            }

            else -> {
                val binding = fragment.binding as FragmentAddSecondaryCredentialBinding
                if (binding.step2Confirmation.isEnabled) {
                    binding.step2Confirmation.performClick()
                }
            }
        }
    }

    /**
     * Both branches delegate to clickConfirmation, which makes the mode choice itself.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                clickConfirmation()
            }

            else -> {
                clickConfirmation()
            }
        }
    }
}
