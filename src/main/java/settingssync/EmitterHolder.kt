/*
 * A single stateless function object; each call inflates a fresh binding and keeps no reference to
 * it.
 */
package settingssync

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.FragmentSignUpBinding

/** Inflates the sign-up details step for SignUpFragment. */
object EmitterHolder : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpBinding {
    /**
     * A null container is allowed; the flag goes straight to the binding's inflate.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentSignUpBinding =
        FragmentSignUpBinding.inflate(inflater, container, attachToParent)
}
