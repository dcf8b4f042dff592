package app.ui.binding

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.elnono.tenants.tenantname.ui.customViews.PepperButton

/**
 * View references for the date-of-birth prompt (dialog_dob_enrollment): the included date card
 * (layout_sign_up_date) and the submit button. ZaldeRixInflater looks the views up.
 */
class DialogZaldeRixBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val datePickerInc: LayoutGdprBinding,
    @JvmField val submitBtn: PepperButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
