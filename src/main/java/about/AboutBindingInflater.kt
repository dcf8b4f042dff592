/*
 * Inflates the about layout and returns its view binding, as a reusable three-argument function
 * object.
 */
package about

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnono.tenants.itsu.R
import databinding.FragmentAboutBinding

object AboutBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAboutBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAboutBinding {

        val view = inflater.inflate(R.layout.fragment_about, container, false)
        // The view is inflated detached first; attachToParent true with a null container fails at
        // the non-null assertion.
        if (attachToParent) container!!.addView(view)
        return FragmentAboutBinding.bind(view)
    }
}
