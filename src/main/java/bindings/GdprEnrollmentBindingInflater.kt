/*
 * Builds a GdprEnrollmentBinding by inflating the layout detached from the container and adding
 * the root to it only when asked. It then looks up the included GDPR layout and the submit button
 * by ID. If either lookup fails, it throws NullPointerException naming the missing resource.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.GdprEnrollmentBinding
import app.ui.binding.LayoutGdprBinding as IncGdprLayoutBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.PepperButton

// Inflates activity_active_user_gdpr_enrollment and binds its required views
object GdprEnrollmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> GdprEnrollmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): GdprEnrollmentBinding {
        // Passing false keeps the returned view the layout's own root, which the LinearLayout cast
        // below depends on; the container still supplies layout params.
        val root = inflater.inflate(R.layout.activity_active_user_gdpr_enrollment, container, false)
        if (attachToRoot) {
            // With attachToRoot true and a null container, this !! throws.
            container!!.addView(root)
        }
        return GdprEnrollmentBinding(
            root as LinearLayout,
            incGdprLayout = ViewBindings.findChildViewById<View>(root, R.id.incGdprLayout)?.let {
                // The included layout's root is wrapped in its own nested binding.
                IncGdprLayoutBinding.bind(
                    it
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        R.id.incGdprLayout
                    )
                )
            ),
            submit = ViewBindings.findChildViewById<PepperButton>(root, R.id.submit)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.submit
                        )
                    )
                )
        )
    }
}
