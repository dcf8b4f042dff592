/*
 * Inflates the user details layout and returns its view binding, through the same three-argument
 * signature as the about binding inflater.
 */
package app.userdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnono.tenants.itsu.R
import databinding.FragmentUserDetailsBinding

object UserDetailsBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentUserDetailsBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentUserDetailsBinding {
        val v = inflater.inflate(R.layout.fragment_user_details, container, false)
        // A null container with attachToParent true throws here.
        if (attachToParent) container!!.addView(v)
        return FragmentUserDetailsBinding.bind(v)
    }
}
