/*
 * Shared stateless function that passes the inflater, optional parent and attach flag straight to
 * the binding's inflate to build the activation screen's view.
 */
package activation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ActivationBinding

/** Inflates the activation step for ActivationFragment. */
object ActivationBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ActivationBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ActivationBinding = ActivationBinding.inflate(inflater, container, attachToParent)
}
