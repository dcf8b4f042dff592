/*
 * Wraps the binding's inflate call as a three-argument function object of inflater, optional
 * parent and attach flag.
 */
package dob

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentEnterDobBinding

/** Inflates the date of birth screen for EnterDobFragment. */
object EnterDobBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentEnterDobBinding> {
    /**
     * All three arguments pass through unchanged.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentEnterDobBinding = FragmentEnterDobBinding.inflate(inflater, container, attachToParent)
}
