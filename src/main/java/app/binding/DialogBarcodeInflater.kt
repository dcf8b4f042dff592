/*
 * Builds a BarcodeDialogBinding for the dialog_barcode layout by inflating it, attaching it to a
 * parent if asked, and finding its views by id. The singleton object is itself a function of
 * (inflater, parent, attach flag), so it can be passed wherever a factory of that shape is
 * expected. Each required id is looked up in turn, and the first missing one stops the build with
 * a NullPointerException that names that resource. When all are found, the views go into the
 * binding constructor in a fixed positional order.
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
import app.ui.binding.BarcodeDialogBinding

public object DialogBarcodeInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> BarcodeDialogBinding {
    public override fun invoke(
        from: LayoutInflater,
        rootParent: ViewGroup?,
        attachRoot: Boolean,
    ): BarcodeDialogBinding {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // adding the view, and it makes inflate return the layout root rather than the parent,
        // which is what the binding needs.
        val rootView = from.inflate(R.layout.dialog_barcode, rootParent, false)

        if (attachRoot) {
            // If attachRoot is true and the parent is null, the !! throws before any lookup.
            // Because attaching comes first, a later missing-view exception leaves the view
            // already added to the parent.
            rootParent!!.addView(rootView)
        }

        val codeImage = ViewBindings.findChildViewById<ImageView>(rootView, R.id.codeImage)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.codeImage)}"
            )

        val description = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.description)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.description)}"
            )

        val finishButton = ViewBindings.findChildViewById<PepperButton>(rootView, R.id.finishButton)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.finishButton)}"
            )

        val title = ViewBindings.findChildViewById<CustomFontTextView>(rootView, R.id.title)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.title)}"
            )

        // titleImage must exist in the layout but is not kept in the binding
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.titleImage)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.titleImage)}"
            )

        // The cast needs the layout's root element to be a LinearLayout, or a ClassCastException
        // is thrown. The arguments must follow the binding constructor's order.
        return BarcodeDialogBinding(rootView as LinearLayout, codeImage, description, finishButton, title)
    }
}
