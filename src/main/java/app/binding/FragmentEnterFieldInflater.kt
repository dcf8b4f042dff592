/*
 * Creates a FragmentEnterFieldBinding from fragment_enter_field. It inflates the layout without
 * attaching, adds it to the parent when asked, then finds seven ids in order and passes six of the
 * found views plus the root to the binding. The binding holds a body text, two buttons, an edit
 * text, a text-input layout and a title; titleImage is checked but dropped. The lookups stop at
 * the first missing id with a NullPointerException carrying that id's resource name.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import app.ui.binding.FragmentEnterFieldBinding

public object FragmentEnterFieldInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentEnterFieldBinding {
    public override fun invoke(
        from: LayoutInflater,
        rootParent: ViewGroup?,
        attachRoot: Boolean,
    ): FragmentEnterFieldBinding {
        // Inflating against rootParent without attaching means the layout parameters come from the
        // parent even when attachRoot is false.
        val rootView = from.inflate(R.layout.fragment_enter_field, rootParent, false)

        if (attachRoot) {
            rootParent!!.addView(rootView)
        }

        val bodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.bodyTv)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.bodyTv)}"
            )

        // button1 and button2 are both PepperButton, so their order in the constructor call is the
        // only thing that tells them apart.
        val button1 = ViewBindings.findChildViewById<PepperButton>(rootView, R.id.button1)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.button1)}"
            )

        val button2 = ViewBindings.findChildViewById<PepperButton>(rootView, R.id.button2)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.button2)}"
            )

        // The binding holds the PepperEditText and the PepperTextInputLayout as separate fields,
        // and each is found by its own id.
        val inputEt = ViewBindings.findChildViewById<PepperEditText>(rootView, R.id.inputEt)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.inputEt)}"
            )

        val inputEtLay = ViewBindings.findChildViewById<PepperTextInputLayout>(rootView, R.id.inputEtLay)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.inputEtLay)}"
            )

        // titleImage must exist in the layout but is not kept in the binding
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.titleImage)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.titleImage)}"
            )

        val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, R.id.titleTv)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.titleTv)}"
            )

        // The root must be a LinearLayout. The arguments follow constructor order: root, bodyTv,
        // button1, button2, inputEt, inputEtLay, titleTv.
        return FragmentEnterFieldBinding(rootView as LinearLayout, bodyTv, button1, button2, inputEt,
            inputEtLay, titleTv)
    }
}
