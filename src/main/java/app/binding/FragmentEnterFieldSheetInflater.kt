/*
 * Builds a FragmentEnterFieldSheetBinding from fragment_enter_field_sheet, holding one button, an
 * edit text, a text-input layout and a title alongside the root. The flow matches
 * FragmentEnterFieldInflater without the body text, the second button and the title image check.
 * It inflates unattached, attaches if asked, looks up each id and throws a NullPointerException
 * naming the first absent one.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import app.ui.binding.FragmentEnterFieldSheetBinding

public object FragmentEnterFieldSheetInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentEnterFieldSheetBinding {
    public override fun invoke(
        from: LayoutInflater,
        rootParent: ViewGroup?,
        attachRoot: Boolean,
    ): FragmentEnterFieldSheetBinding {
        val rootView = from.inflate(R.layout.fragment_enter_field_sheet, rootParent, false)

        // A null rootParent with attachRoot true fails at the !! before any view is found.
        if (attachRoot) {
            rootParent!!.addView(rootView)
        }

        val button = ViewBindings.findChildViewById<PepperButton>(rootView, R.id.button)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.button)}"
            )

        val inputEt = ViewBindings.findChildViewById<PepperEditText>(rootView, R.id.inputEt)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.inputEt)}"
            )

        val inputEtLay = ViewBindings.findChildViewById<PepperTextInputLayout>(rootView, R.id.inputEtLay)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.inputEtLay)}"
            )

        val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, R.id.titleTv)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.titleTv)}"
            )

        // The LinearLayout cast fails for any other root type; once it succeeds, all four child
        // views are known to be non-null.
        return FragmentEnterFieldSheetBinding(rootView as LinearLayout, button, inputEt, inputEtLay, titleTv)
    }
}
