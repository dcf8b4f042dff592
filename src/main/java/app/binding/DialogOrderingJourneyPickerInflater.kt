/*
 * Produces a DialogOrderingJourneyPickerBinding from dialog_ordering_journey_picker, using the
 * same inflate, optional attach and bind-by-id sequence as the other inflater objects here. Two
 * PepperButton views and a title text view are required, and any one missing stops the build with
 * a NullPointerException.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import app.ui.binding.DialogOrderingJourneyPickerBinding

public object DialogOrderingJourneyPickerInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogOrderingJourneyPickerBinding {
    public override fun invoke(
        from: LayoutInflater,
        rootParent: ViewGroup?,
        attachRoot: Boolean,
    ): DialogOrderingJourneyPickerBinding {
        val rootView = from.inflate(R.layout.dialog_ordering_journey_picker, rootParent, false)

        // Attaching may only be requested with a non-null parent, since rootParent!! throws
        // otherwise.
        if (attachRoot) {
            rootParent!!.addView(rootView)
        }

        val ottBtn = ViewBindings.findChildViewById<PepperButton>(rootView, R.id.ottBtn)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.ottBtn)}"
            )

        val preOrderBtn = ViewBindings.findChildViewById<PepperButton>(rootView, R.id.preOrderBtn)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.preOrderBtn)}"
            )

        val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, R.id.titleTv)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.titleTv)}"
            )

        // ottBtn and preOrderBtn are both PepperButton, so swapping them here would still compile;
        // their positions must match the binding constructor.
        return DialogOrderingJourneyPickerBinding(rootView as LinearLayout, ottBtn, preOrderBtn, titleTv)
    }
}
