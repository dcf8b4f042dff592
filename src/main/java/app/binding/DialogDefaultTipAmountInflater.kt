/*
 * Inflates dialog_default_tip_amount and wraps its root and three required child views in a
 * DialogDefaultTipAmountBinding. The object acts as a three-argument factory function: inflate
 * without attaching, attach by hand when asked, then look up each view by id and fail fast with a
 * NullPointerException naming the first absent id.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.ExtendedNumberPicker
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import app.ui.binding.DialogDefaultTipAmountBinding

public object DialogDefaultTipAmountInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogDefaultTipAmountBinding {
    public override fun invoke(
        from: LayoutInflater,
        rootParent: ViewGroup?,
        attachRoot: Boolean,
    ): DialogDefaultTipAmountBinding {
        val rootView = from.inflate(R.layout.dialog_default_tip_amount, rootParent, false)

        if (attachRoot) {
            rootParent!!.addView(rootView)
        }

        // A null result here means the layout lacks this id under the root; getResourceName turns
        // the numeric id into a readable name for the message.
        val amountPicker = ViewBindings.findChildViewById<ExtendedNumberPicker>(rootView, R.id.amountPicker)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.amountPicker)}"
            )

        val setButton = ViewBindings.findChildViewById<PepperButton>(rootView, R.id.setButton)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.setButton)}"
            )

        val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.titleTv)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.titleTv)}"
            )

        // Requires a LinearLayout root. The arguments are root, amountPicker, setButton and
        // titleTv, in constructor order.
        return DialogDefaultTipAmountBinding(rootView as LinearLayout, amountPicker, setButton, titleTv)
    }
}
