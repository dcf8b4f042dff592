/*
 * Inflates the date-of-birth enrolment dialog layout and builds DialogZaldeRixBinding from its
 * date-picker include and submit button. The root is attached to the parent only when p3 is true.
 */
package app.zalderix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.LayoutGdprBinding
import app.ui.binding.DialogZaldeRixBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.PepperButton

object ZaldeRixInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogZaldeRixBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogZaldeRixBinding {
        // Inflating with attach set to false returns the layout root itself, which the binding
        // needs. When p3 is true the root is added by hand, so p2 must then be non-null or !!
        // throws.
        val root = p1.inflate(R.layout.dialog_dob_enrollment, p2, false)
        if (p3) {
            p2!!.addView(root)
        }
        // missingId tracks the first absent view, so the exception names datePickerInc when it is
        // missing and submitBtn when only the button is missing.
        var missingId: Int = R.id.datePickerInc
        val datePickerInc = ViewBindings.findChildViewById<View>(root, R.id.datePickerInc)
        if (datePickerInc != null) {
            val datePickerBinding = LayoutGdprBinding.bind(datePickerInc)
            val submitBtn = ViewBindings.findChildViewById<PepperButton>(root, R.id.submitBtn)
            if (submitBtn != null) {
                // The cast throws ClassCastException if the layout root is not a LinearLayout.
                return DialogZaldeRixBinding(root as LinearLayout, datePickerBinding, submitBtn)
            }
            missingId = R.id.submitBtn
        }
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
