package app.ui.binding

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.elnono.tenants.tenantname.ui.customViews.PepperButton

/**
 * View references for the consent screen (activity_active_user_gdpr_enrollment): the consent
 * card (incGdprLayout, also called content) and the submit button (also called continueButton).
 * GdprEnrollmentBindingInflater looks the views up.
 */
class GdprEnrollmentBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val incGdprLayout: LayoutGdprBinding,
    @JvmField val submit: PepperButton,
) : ViewBinding {
    @JvmField
    val content: LayoutGdprBinding = incGdprLayout

    @JvmField
    val continueButton: PepperButton = submit

    override fun getRoot(): LinearLayout = rootView
}
